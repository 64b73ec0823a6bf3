/*
 * Shows one guide: it may first show a pending interstitial ad, then looks up the guide by an
 * integer position in a static shared list, loads its thumbnail and renders its link in a WebView,
 * places a banner ad, and offers a favorite toggle backed by FavoriteStore.
 * MainActivity.contentMode chooses the list: "1" means ItemAdapterHolder.items and "0" means
 * GuideAdapter.filteredItems, so the caller must pass a position that is valid for the list of the
 * current mode. The nested classes keep navigation inside the WebView and show fullscreen video
 * over the window.
 */
package com.quasadex.guidbooks.ui;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ads.AlienBannerAd;
import ads.AlienBannerListener;
import ads.AlienVideoAdListener;
import ads.AdBannerLoader;
import ads.BannerFallbackLoader;
import ads.InterstitialAds;

import alienads.AlienAdManager;
import app.guide.GuideAdapter;
import app.guide.ItemAdapterHolder;

import com.quasadex.simulasicatsoalcpns.R;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import config.AdConfig;

import cache.InterstitialAdCache;
import loader.InterstitialAdLoader;
import interstitial.InterstitialManager;
import alienvideo.AlienVideoAds;
import images.ImageLoader;
import tabs.FavoriteStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.GuideItem;

public class DetailsActivity extends AppCompatActivity {

    /**
     * Its tag, "red" or "gray", holds the displayed favorite state; the click handler reads the
     * tag, not the store, to decide between adding and removing.
     */
    public ImageView favoriteButton;
    public FavoriteStore favoriteStore;
    public WebView webView;
    /**
     * Keeps every navigation inside this WebView and replaces failed pages with a blank one.
     */
    public final class ErrorWebViewClient extends WebViewClient {
        /**
         * This older per-error callback toasts a prompt to enable the connection, then loads
         * about:blank so the built-in error page does not stay on screen.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            Toast.makeText(DetailsActivity.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");

        }

        /**
         * Loading the URL here and returning true means links never leave for another app; each
         * followed link adds to this WebView's history, which the back-key listener in onCreate
         * walks.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    /**
     * Handles fullscreen requests from page content, such as video, by laying the supplied view
     * over the whole window decor, then restoring the saved system UI flags and orientation when
     * it is hidden.
     */
    public final class FullscreenChromeClient extends WebChromeClient
    {
        /**
         * Non-null exactly while a fullscreen view is shown; the show and hide callbacks and the
         * poster lookup all check it.
         */
        public View customView;
        public CustomViewCallback customViewCallback;
        /**
         * Captured in onShowCustomView and restored in onHideCustomView.
         */
        public int savedOrientation;
        public int savedSystemUiVisibility;

        /**
         * Supplies the bundled poster only while a fullscreen view is up, and null otherwise.
         */
        @Override
        public Bitmap getDefaultVideoPoster()
        {
            if (this.customView != null) {
                return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
            }
            return null;
        }

        /**
         * Undoes onShowCustomView: it removes the view, restores the UI flags and orientation,
         * then notifies the WebView through the stored callback. It expects a view to be showing,
         * since that callback is dereferenced.
         */
        @Override
        public void onHideCustomView()
        {
            ((FrameLayout)DetailsActivity.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            DetailsActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            DetailsActivity.this.setRequestedOrientation(this.savedOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback)
        {
            // A second request while a view is already shown only hides the current one; the new
            // view is not displayed.
            if (this.customView != null)
            {
                onHideCustomView();
                return;
            }

            this.customView = view;
            // Saved before anything changes so onHideCustomView can put the window back as it was.
            this.savedSystemUiVisibility = DetailsActivity.this.getWindow().getDecorView().getSystemUiVisibility();
            this.savedOrientation = DetailsActivity.this.getRequestedOrientation();
            this.customViewCallback = callback;

            ((FrameLayout)DetailsActivity.this.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            DetailsActivity.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // Show a pending interstitial; when no cached ad is available, fall back to the configured network
        if (InterstitialAds.interstitialDue) {
            // The ALIEN-V network uses its own interstitial id; any other network loads with the
            // general id.
            if (AdConfig.selectedNetwork.equals("ALIEN-V")){
                AlienVideoAds.loadInterstitial(this, AdConfig.alienVideoInterstitialId);
            }else {
                AlienVideoAds.loadInterstitial(this, AdConfig.interstitialId);
            }
            InterstitialManager interstitialManager = AlienVideoAds.interstitialManager;
            // Fails with NullPointerException when no manager is set.
            Objects.requireNonNull(interstitialManager);
            boolean adReadyToShow;
            // An ad counts as ready only when the cache list exists and is non-empty; when the
            // cache was never created, loading is started for later and nothing from the cache is
            // shown on this visit.
            if (InterstitialAdCache.cachedAds != null) {
                adReadyToShow = !InterstitialAdCache.cachedAds.isEmpty();
            } else {
                InterstitialAdLoader loader = interstitialManager.loader;
                if (loader != null) {
                    loader.loadAds();
                }
                adReadyToShow = false;
            }
            if (adReadyToShow) {
                AlienVideoAds.interstitialManager.show();
            } else if (AlienVideoAds.fallbackAd != null) {
                switch (AlienVideoAds.fallbackAd.network) {
                    case "GOOGLE-ADS":
                        if (InterstitialAds.googleAdsInterstitial != null) {
                            InterstitialAds.googleAdsInterstitial.show(AlienVideoAds.fallbackAd.activity);
                        }
                        break;
                    case "ALIEN-M":
                        AlienAdManager.showInterstitial(AlienVideoAds.fallbackAd.activity);
                        break;
                    case "IRON":
                        IronSource.showInterstitial(AlienVideoAds.fallbackAd.placement);
                        break;
                    case "ADMOB":
                        if (InterstitialAds.admobInterstitial != null) {
                            InterstitialAds.admobInterstitial.show(AlienVideoAds.fallbackAd.activity);
                        }
                        break;
                    case "APPLOVIN-D":
                        if (InterstitialAds.appLovinDialog != null) {
                            InterstitialAds.appLovinDialog.showAndRender(InterstitialAds.appLovinAd);
                        }
                        break;
                    case "APPLOVIN-M":
                        // A ready ad is shown and loading of the next one starts at once;
                        // otherwise only loading starts, so a later visit may find an ad ready.
                        if (InterstitialAds.maxInterstitial.isReady()) {
                            InterstitialAds.maxInterstitial.showAd();
                            InterstitialAds.maxInterstitial.loadAd();
                        } else {
                            InterstitialAds.maxInterstitial.loadAd();
                        }
                        break;
                    case "FACEBOOK":
                        if (InterstitialAds.facebookInterstitial != null && InterstitialAds.facebookInterstitial.isAdLoaded()) {
                            InterstitialAds.facebookInterstitial.show();
                        }
                        break;
                    case "STARTAPP":
                        StartAppAd.showAd(AlienVideoAds.fallbackAd.activity);
                        break;
                }
            }
            InterstitialAds.interstitialDue = false;
        }
        favoriteStore = new FavoriteStore();
        // The position comes from the intent extra whenever the intent has extras (getInt yields 0
        // if the key is absent), else from saved state, else 1. Because the intent keeps its
        // extras when the activity is recreated, the saved value is used only when it was started
        // without extras.
        if (getIntent().getExtras() != null){
            position = getIntent().getExtras().getInt("position");
        }else {
            if (savedInstanceState != null){
                position = savedInstanceState.getInt("position");
            }else {
                position = 1;
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish();
            }
        });

        // Any mode other than "1" takes the title from GuideAdapter.filteredItems; a position
        // outside the chosen list throws IndexOutOfBoundsException here, before the WebView is set
        // up.
        setTitle((MainActivity.contentMode.equals("1") ? ItemAdapterHolder.items : GuideAdapter.filteredItems).get(position).title);

        ImageView thumb = findViewById(R.id.imgDetail);

        webView = findViewById(R.id.webviewGuide);
        // Both clients are installed before any page loads, so the first navigation already goes
        // through them.
        webView.setWebViewClient(new ErrorWebViewClient());
        webView.setWebChromeClient(new FullscreenChromeClient());
        WebSettings settings = null;
        // All settings sit in one try whose catch is empty, so an exception from any setter
        // silently skips the remaining ones.
        try {
            settings = webView.getSettings();
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportMultipleWindows(true);
            settings.setBuiltInZoomControls(true);
            settings.setJavaScriptEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(true);
            settings .setSaveFormData(false);
            settings .setSavePassword(false);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH); // increase render priority
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setJavaScriptEnabled(true);
            // Lets an https page load http subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            settings.setDomStorageEnabled(true);
            settings.setAllowContentAccess(true);
            settings.setAllowFileAccess(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            settings.setAllowFileAccess(true);
            webView.requestDisallowInterceptTouchEvent(true);
            settings.setGeolocationEnabled(true);
            settings.setGeolocationDatabasePath("/data/data/" + "selendroid");

        }catch (Exception e){
        }
        // Only modes "0" and "1" load content; any other value leaves the WebView and the
        // thumbnail empty.
        if (MainActivity.contentMode.equals("0")) {
            ImageLoader.get().load(GuideAdapter.filteredItems.get(position).image).into(thumb, null);
            String url = GuideAdapter.filteredItems.get(position).link;
            // Web and asset URLs load directly, and anything else is treated as an HTML fragment.
            // For example a link of "<p>Hi</p><img src=...>" is rendered with a style rule that
            // keeps images within the page width, and with a null base URL.
            if (url.startsWith("https://")) {
                webView.loadUrl(url);
            } else if (url.startsWith("http://")) {
                webView.loadUrl(url);
            } else if (url.startsWith("file:///android_asset")) {
                webView.loadUrl(url);
            } else {
                webView.loadDataWithBaseURL(null, "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" + url, "text/html", "UTF-8", null);
            }
        }else if (MainActivity.contentMode.equals("1")){
            // Same dispatch as above, reading the entry from ItemAdapterHolder.items instead.
            ImageLoader.get().load(ItemAdapterHolder.items.get(position).image).into(thumb, null);
            String url = ItemAdapterHolder.items.get(position).link;
            if (url.startsWith("https://")) {
                webView.loadUrl(url);
            } else if (url.startsWith("http://")) {
                webView.loadUrl(url);
            } else if (url.startsWith("file:///android_asset")) {
                webView.loadUrl(url);
            } else {
                webView.loadDataWithBaseURL(null, "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" + url, "text/html", "UTF-8", null);
            }
        }
        // Any download the page starts is handed to the system DownloadManager: the file goes to
        // the public Downloads directory under a name guessed from the URL, Content-Disposition
        // and MIME type, with a notification shown while it runs and after it completes.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setDescription("Download file...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each press once; with no page history it
                // returns false, so the event falls through to the activity. The listener fires
                // only while the WebView has focus.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });


        RelativeLayout bannercontainer = findViewById(R.id.layBanner);
        // The banner depends on the static network name. For STARTAPP, ALIEN-M, ADMOB, FACEBOOK
        // and APPLOVIN-M, a bannerMode of "1" uses the primary loader and ids, and any other value
        // uses the fallback loader with secondary ids; the remaining networks ignore bannerMode.
        // An unknown network places no banner.
        switch (AdConfig.selectedNetwork) {
            case "STARTAPP":
                if (AdConfig.bannerMode.equals("1")) {
                    AdBannerLoader.loadStartAppBanner(this, bannercontainer, AdConfig.appKey, AdConfig.backupBannerId);
                } else {
                    BannerFallbackLoader.loadStartAppBanner(this, bannercontainer, AdConfig.appKey, AdConfig.secondaryBackupBannerId);
                }
                break;
            case "ALIEN-M":
                if (AdConfig.bannerMode.equals("1")) {
                    String appKey = AdConfig.appKey;
                    String bannerId = AdConfig.backupBannerId;
                    AlienAdManager.loadBanner(this, bannercontainer, bannerId);
                    // The listener is stored in a static field after the load call and holds this
                    // activity and the container.
                    AlienAdManager.bannerListener = new AlienBannerListener(appKey, bannerId, this, bannercontainer);
                } else {
                    String appKey = AdConfig.appKey;
                    String bannerId = AdConfig.secondaryBannerId;
                    String publisherId = AdConfig.secondaryBackupBannerId;
                    AlienAdManager.loadBackupBanner(this, bannercontainer, bannerId);
                    AlienAdManager.backupBannerListener = new AlienBannerAd(appKey, this, publisherId, bannercontainer);
                }
                break;
            case "ALIEN-V":
                String appKey = AdConfig.appKey;
                String placement = AdConfig.bannerId;
                String bannerId = AdConfig.backupBannerId;
                AlienVideoAds.loadBanner(this, bannercontainer, placement);
                AlienVideoAds.bannerListener = new AlienVideoAdListener(appKey, bannerId, this, bannercontainer);
                break;
            case "GOOGLE-ADS":
                AdBannerLoader.loadGoogleAdsBanner(this, bannercontainer, AdConfig.appKey, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "IRON":
                AdBannerLoader.loadIronSourceBanner(this, bannercontainer, AdConfig.appKey, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "ADMOB":
                if (AdConfig.bannerMode.equals("1")) {
                    AdBannerLoader.loadAdmobBanner(this, bannercontainer, AdConfig.appKey, AdConfig.bannerId, AdConfig.backupBannerId, AdConfig.admobFirstParam, AdConfig.admobSecondParam, AdConfig.admobThirdParam, AdConfig.admobFourthParam, AdConfig.admobFifthParam);
                } else {
                    BannerFallbackLoader.loadAdmobBanner(this, bannercontainer, AdConfig.appKey, AdConfig.secondaryBannerId, AdConfig.secondaryBackupBannerId, AdConfig.admobFirstParam, AdConfig.admobSecondParam, AdConfig.admobThirdParam, AdConfig.admobFourthParam, AdConfig.admobFifthParam);
                }
                break;
            case "FACEBOOK":
                if (AdConfig.bannerMode.equals("1")) {
                    AdBannerLoader.loadFacebookBanner(this, bannercontainer, AdConfig.appKey, AdConfig.bannerId, AdConfig.backupBannerId);
                } else {
                    BannerFallbackLoader.loadFacebookBanner(this, bannercontainer, AdConfig.appKey, AdConfig.secondaryBannerId, AdConfig.secondaryBackupBannerId);
                }
                break;
            case "APPLOVIN-D":
                AdBannerLoader.loadAppLovinDiscoveryBanner(this, bannercontainer, AdConfig.appKey, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                if (AdConfig.bannerMode.equals("1")) {
                    AdBannerLoader.loadAppLovinMaxBanner(this, bannercontainer, AdConfig.appKey, AdConfig.bannerId, AdConfig.backupBannerId);
                } else {
                    BannerFallbackLoader.loadAppLovinMaxBanner(this, bannercontainer, AdConfig.appKey, AdConfig.secondaryBannerId, AdConfig.secondaryBackupBannerId);
                }
                break;
        }



        favoriteButton = findViewById(R.id.imgFav);
        // The initial icon and tag mirror the stored favorites; mode "0" reads
        // GuideAdapter.filteredItems, and every other mode reads ItemAdapterHolder.items.
        if (MainActivity.contentMode.equals("0")) {
            if (isFavorite(GuideAdapter.filteredItems.get(position))) {
                favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
                favoriteButton.setTag("red");
            } else {
                favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                favoriteButton.setTag("gray");
            }
        }
        else {
            if (isFavorite(ItemAdapterHolder.items.get(position))) {
                favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
                favoriteButton.setTag("red");
            } else {
                favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                favoriteButton.setTag("gray");
            }
        }
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag "gray" means the guide is not yet a favorite, so the click adds it; any
                // other tag removes it.
                String tag = favoriteButton.getTag().toString();
                if (MainActivity.contentMode.equals("0")) {
                    if (tag.equalsIgnoreCase("gray")) {
                        GuideItem item = GuideAdapter.filteredItems.get(position);
                        List<GuideItem> favorites = favoriteStore.getFavorites(DetailsActivity.this);
                        // A missing store is treated as an empty list. No duplicate check is made;
                        // the tag is relied on to stop an already saved guide being added again.
                        if (favorites == null) {
                            favorites = new ArrayList<>();
                        }
                        favorites.add(item);
                        favoriteStore.saveFavorites(DetailsActivity.this, favorites);
                        favoriteButton.setTag("red");
                        favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
                    } else {
                        GuideItem item = GuideAdapter.filteredItems.get(position);
                        ArrayList<GuideItem> favorites = favoriteStore.getFavorites(DetailsActivity.this);
                        if (favorites != null) {
                            // remove drops only the first element equal to item under
                            // GuideItem.equals; the button turns gray even if nothing was stored.
                            favorites.remove(item);
                            favoriteStore.saveFavorites(DetailsActivity.this, favorites);
                        }
                        favoriteButton.setTag("gray");
                        favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                    }
                }else {
                    // Same add and remove flow as above, for ItemAdapterHolder.items.
                    if (tag.equalsIgnoreCase("gray")) {
                        GuideItem item = ItemAdapterHolder.items.get(position);
                        List<GuideItem> favorites = favoriteStore.getFavorites(DetailsActivity.this);
                        if (favorites == null) {
                            favorites = new ArrayList<>();
                        }
                        favorites.add(item);
                        favoriteStore.saveFavorites(DetailsActivity.this, favorites);
                        favoriteButton.setTag("red");
                        favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
                    } else {
                        GuideItem item = ItemAdapterHolder.items.get(position);
                        ArrayList<GuideItem> favorites = favoriteStore.getFavorites(DetailsActivity.this);
                        if (favorites != null) {
                            favorites.remove(item);
                            favoriteStore.saveFavorites(DetailsActivity.this, favorites);
                        }
                        favoriteButton.setTag("gray");
                        favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                    }
                }
            }
        });
    }

    /**
     * Saves the position so that a recreation started without intent extras reopens the same
     * guide.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position",position);
    }
    /**
     * Defaults to 0 and is overwritten in onCreate before any list lookup.
     */
    public int position = 0;
    /**
     * Reads the stored favorites anew on each call and scans them in order with GuideItem.equals;
     * a missing store means false.
     */
    public final boolean isFavorite(GuideItem item) {
        ArrayList<GuideItem> favorites = favoriteStore.getFavorites(DetailsActivity.this);
        if (favorites != null) {
            for (GuideItem currentItem : favorites) {
                if (currentItem.equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }

}
