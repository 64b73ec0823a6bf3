/*
 * Shows guide items in a RecyclerView, where each item's type picks its row: a guide row, a
 * banner-ad row or a progress row. The full list and the shown list are static fields, so
 * GuideFilter can replace the shown list and refresh the adapter. Tapping a guide row stores its
 * position, sets MainActivity.contentMode to "0" and opens DetailsActivity with that position. It
 * then shows an interstitial for the network in AdConfig.network. Banner rows load their ad when
 * the holder is created, not when it is bound.
 */
package app.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdBannerLoader;
import ads.AlienBannerListener;
import ads.AlienBannerAd;
import ads.AlienVideoAdListener;
import ads.BannerFallbackLoader;
import ads.InterstitialLoader;

import alienads.AlienAdManager;
import alienvideo.AlienVideoAds;

import com.quasadex.guidbooks.ui.DetailsActivity;
import com.quasadex.guidbooks.ui.MainActivity;
import com.quasadex.simulasicatsoalcpns.R;

import config.AdConfig;

import images.ImageLoader;

import model.GuideItem;

import java.util.ArrayList;

public final class GuideAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Static, so it is shared by every instance and by GuideFilter; building a new adapter
     * replaces it for all of them.
     */
    public static ArrayList<GuideItem> originalItems;
    /**
     * The list that is actually shown. The constructor makes it the same object as originalItems,
     * and it stays that way until a non-empty filter query gives it a new list.
     */
    public static ArrayList<GuideItem> filteredItems;
    /**
     * Set only in the click listener. It is the index into filteredItems, which is not the same as
     * originalItems while a filter is active.
     */
    public int clickedPosition = 0;
    public Context context;

    public GuideAdapter(ArrayList<GuideItem> items, Context context) {
        originalItems = items;
        this.context = context;
        filteredItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 is a guide row and 1 is a banner row; any other value gives a progress row.
        // The types come from getItemViewType, which returns each item's getType().
        if (i == 0) {
            return new GuideHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guide, viewGroup, false));
        }
        if (i == 1) {
            return new BannerAdHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_admob, viewGroup, false));
        }
        return new ProgressHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_progressbar, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // Only guide rows are bound. Banner holders load their ad in their constructor, and
        // progress rows have nothing to bind.
        if (filteredItems.get(i).getType() == 0) {
            final GuideItem guideItem = filteredItems.get(i);
            // Only the row at position 0 can be hidden: adSetting "1" shows it and any other value
            // hides it. Every other row is shown, as a holder hidden at 0 may be reused for it.
            if (MainActivity.adSetting.equals("1") || i != 0) {
                ((GuideHolder) viewHolder).title.setVisibility(View.VISIBLE);
                ((GuideHolder) viewHolder).category.setVisibility(View.VISIBLE);
                ((GuideHolder) viewHolder).description.setVisibility(View.VISIBLE);
                ((GuideHolder) viewHolder).guideLayout.setVisibility(View.VISIBLE);
            } else {
                ((GuideHolder) viewHolder).title.setVisibility(View.GONE);
                ((GuideHolder) viewHolder).category.setVisibility(View.GONE);
                ((GuideHolder) viewHolder).description.setVisibility(View.GONE);
                ((GuideHolder) viewHolder).guideLayout.setVisibility(View.GONE);
            }
            ((GuideHolder) viewHolder).title.setText(guideItem.title);
            ((GuideHolder) viewHolder).category.setText(guideItem.category);
            ((GuideHolder) viewHolder).description.setText(guideItem.description);
            ImageLoader.get().load(guideItem.image).into(((GuideHolder) viewHolder).image, null);
            ((GuideHolder) viewHolder).guideLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when the row was bound; the SuppressLint
                    // annotation on the parameter silences the lint check about this.
                    GuideAdapter.this.clickedPosition = i;
                    MainActivity.contentMode = "0";
                    // The details screen is started before the interstitial is requested, so the
                    // ad is shown over the newly opened activity.
                    Intent intent = new Intent(GuideAdapter.this.context, DetailsActivity.class);
                    intent.putExtra("position", GuideAdapter.this.clickedPosition);
                    GuideAdapter.this.context.startActivity(intent);
                    // Switching on a null AdConfig.network throws NullPointerException, and an
                    // unknown value shows no ad. Every ad branch casts the context to Activity, so
                    // the adapter must be built with an Activity context.
                    switch (AdConfig.network) {
                        case "GOOGLE-ADS":
                            InterstitialLoader.showGoogle((Activity) GuideAdapter.this.context, AdConfig.appId, AdConfig.appKey, AdConfig.interstitialId, AdConfig.rewardId);
                            break;
                        case "ALIEN-M":
                            InterstitialLoader.showAlienMedium((Activity) GuideAdapter.this.context, AdConfig.appId, AdConfig.appKey, AdConfig.interstitialId, AdConfig.rewardId);
                            break;
                        case "ALIEN-V":
                            InterstitialLoader.showAlienVideo((Activity) GuideAdapter.this.context, AdConfig.appId, AdConfig.appKey, AdConfig.interstitialId, AdConfig.rewardId);
                            break;
                        case "IRON":
                            InterstitialLoader.showIron((Activity) GuideAdapter.this.context, AdConfig.appId, AdConfig.appKey, AdConfig.interstitialId, AdConfig.rewardId);
                            break;
                        case "ADMOB":
                            // This branch passes the five numbered AdConfig ids as well as the
                            // common four arguments.
                            InterstitialLoader.showAdmob((Activity) GuideAdapter.this.context, AdConfig.appId, AdConfig.appKey, AdConfig.interstitialId, AdConfig.rewardId, AdConfig.admobId1, AdConfig.admobId2, AdConfig.admobId3, AdConfig.admobId4, AdConfig.admobId5);
                            break;
                        case "MOPUB": {
                            Activity activity = (Activity) GuideAdapter.this.context;
                            break;
                        }
                        case "UNITY": {
                            Activity activity = (Activity) GuideAdapter.this.context;
                            break;
                        }
                        // Paired case labels fall through, so both names of a pair make the same
                        // call.
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            InterstitialLoader.showAppLovinDiscovery((Activity) GuideAdapter.this.context, AdConfig.appId, AdConfig.appKey, AdConfig.interstitialId, AdConfig.rewardId);
                            break;
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            InterstitialLoader.showAppLovinMax((Activity) GuideAdapter.this.context, AdConfig.appId, AdConfig.appKey, AdConfig.interstitialId, AdConfig.rewardId);
                            break;
                        case "FACEBOOK":
                            InterstitialLoader.showFacebook((Activity) GuideAdapter.this.context, AdConfig.appId, AdConfig.appKey, AdConfig.interstitialId, AdConfig.rewardId);
                            break;
                        case "STARTAPP":
                            InterstitialLoader.showStartApp((Activity) GuideAdapter.this.context, AdConfig.appId, AdConfig.appKey, AdConfig.interstitialId, AdConfig.rewardId);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; this happens only if the constructor was given null.
        if (filteredItems == null) {
            return 0;
        }
        return filteredItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns the item's type as it is, so stored types must be 0, 1 or another value for a
        // progress row, as onCreateViewHolder expects.
        return filteredItems.get(i).getType();
    }

    @Override
    public GuideFilter getFilter() {
        // A new filter is made on each call. It keeps this adapter so publishResults can call
        // notifyDataSetChanged on it.
        return new GuideFilter(this);
    }

    /**
     * Loads one ad into its row in the constructor, so each created holder starts one load and a
     * recycled holder keeps the ad it already has. When a branch checks AdConfig.useBannerLayout,
     * "1" loads a standard banner into layBanner and any other value loads the alternative into
     * fl_adplaceholder. Branches that do not check the flag always use layBanner.
     */
    public final class BannerAdHolder extends RecyclerView.ViewHolder {
        public BannerAdHolder(View view) {
            super(view);
            RelativeLayout adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
            RelativeLayout bannerLayout = view.findViewById(R.id.layBanner);
            // As in the click handler, a null network throws, an unknown one loads nothing, and
            // the context must be an Activity.
            switch (AdConfig.network) {
                case "GOOGLE-ADS":
                    AdBannerLoader.loadGoogleAdsBanner((Activity) GuideAdapter.this.context, bannerLayout, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerAltId);
                    break;
                case "ALIEN-M": {
                    if (AdConfig.useBannerLayout.equals("1")) {
                        Activity activity = (Activity) GuideAdapter.this.context;
                        String appId = AdConfig.appId;
                        String bannerAltId = AdConfig.bannerAltId;
                        // Loads with bannerAltId and not bannerId. The listener is then stored in
                        // a static field, so each new banner holder replaces the one set by the
                        // last holder.
                        AlienAdManager.loadBanner(activity, bannerLayout, bannerAltId);
                        AlienAdManager.bannerListener = new AlienBannerListener(appId, bannerAltId, activity, bannerLayout);
                        break;
                    }
                    Activity activity = (Activity) GuideAdapter.this.context;
                    String appId = AdConfig.appId;
                    String nativeBannerId = AdConfig.nativeBannerId;
                    String nativeAltId = AdConfig.nativeAltId;
                    // The other path loads nativeBannerId into the placeholder, and its listener
                    // is given nativeAltId.
                    AlienAdManager.loadBackupBanner(activity, adPlaceholder, nativeBannerId);
                    AlienAdManager.backupBannerListener = new AlienBannerAd(appId, activity, nativeAltId, adPlaceholder);
                    break;
                }
                case "ALIEN-V": {
                    Activity activity = (Activity) GuideAdapter.this.context;
                    String appId = AdConfig.appId;
                    String bannerId = AdConfig.bannerId;
                    String bannerAltId = AdConfig.bannerAltId;
                    // This branch ignores useBannerLayout. It loads bannerId, and its static
                    // listener, which each new holder replaces, is given bannerAltId.
                    AlienVideoAds.loadBanner(activity, bannerLayout, bannerId);
                    AlienVideoAds.bannerListener = new AlienVideoAdListener(appId, bannerAltId, activity, bannerLayout);
                    break;
                }
                case "IRON":
                    AdBannerLoader.loadIronSourceBanner((Activity) GuideAdapter.this.context, bannerLayout, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerAltId);
                    break;
                case "ADMOB":
                    if (AdConfig.useBannerLayout.equals("1")) {
                        AdBannerLoader.loadAdmobBanner((Activity) GuideAdapter.this.context, bannerLayout, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerAltId, AdConfig.admobId1, AdConfig.admobId2, AdConfig.admobId3, AdConfig.admobId4, AdConfig.admobId5);
                        break;
                    }
                    // The fallback uses the native ids and the placeholder view, and still passes
                    // the five numbered ids.
                    BannerFallbackLoader.loadAdmobBanner((Activity) GuideAdapter.this.context, adPlaceholder, AdConfig.appId, AdConfig.nativeBannerId, AdConfig.nativeAltId, AdConfig.admobId1, AdConfig.admobId2, AdConfig.admobId3, AdConfig.admobId4, AdConfig.admobId5);
                    break;
                case "MOPUB": {
                    Activity activity = (Activity) GuideAdapter.this.context;
                    break;
                }
                case "UNITY": {
                    Activity activity = (Activity) GuideAdapter.this.context;
                    break;
                }
                case "APPLOVIN-D":
                    // This branch ignores useBannerLayout and always loads into layBanner.
                    AdBannerLoader.loadAppLovinDiscoveryBanner((Activity) GuideAdapter.this.context, bannerLayout, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerAltId);
                    break;
                case "APPLOVIN-M":
                    if (AdConfig.useBannerLayout.equals("1")) {
                        AdBannerLoader.loadAppLovinMaxBanner((Activity) GuideAdapter.this.context, bannerLayout, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerAltId);
                        break;
                    }
                    BannerFallbackLoader.loadAppLovinMaxBanner((Activity) GuideAdapter.this.context, adPlaceholder, AdConfig.appId, AdConfig.nativeBannerId, AdConfig.nativeAltId);
                    break;
                case "FACEBOOK":
                    if (AdConfig.useBannerLayout.equals("1")) {
                        AdBannerLoader.loadFacebookBanner((Activity) GuideAdapter.this.context, bannerLayout, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerAltId);
                        break;
                    }
                    BannerFallbackLoader.loadFacebookBanner((Activity) GuideAdapter.this.context, adPlaceholder, AdConfig.appId, AdConfig.nativeBannerId, AdConfig.nativeAltId);
                    break;
                case "STARTAPP":
                    if (AdConfig.useBannerLayout.equals("1")) {
                        // Unlike the other banner calls, this one takes only bannerAltId, and its
                        // fallback takes only nativeAltId.
                        AdBannerLoader.loadStartAppBanner((Activity) GuideAdapter.this.context, bannerLayout, AdConfig.appId, AdConfig.bannerAltId);
                        break;
                    }
                    BannerFallbackLoader.loadStartAppBanner((Activity) GuideAdapter.this.context, adPlaceholder, AdConfig.appId, AdConfig.nativeAltId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Looks up the five item_guide views once per holder, so onBindViewHolder can set them without
     * searching the view tree again.
     */
    public final class GuideHolder extends RecyclerView.ViewHolder {
        public TextView category;
        public TextView description;
        public ImageView image;
        public LinearLayout guideLayout;
        public TextView title;

        public GuideHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.txtTitle);
            this.description = view.findViewById(R.id.txtDescription);
            this.image = view.findViewById(R.id.imgGuide);
            this.category = view.findViewById(R.id.txtCategory);
            this.guideLayout = view.findViewById(R.id.layGuide);
        }
    }

    /**
     * Static because it uses nothing from the adapter; the row only shows layout_progressbar.
     */
    public static final class ProgressHolder extends RecyclerView.ViewHolder {
        public ProgressHolder(View view) {
            super(view);
            ProgressBar progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
