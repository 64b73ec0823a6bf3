/*
 * Each public loader builds one network's banner view, attaches a listener, adds the view to the
 * container and then starts the load. Success callbacks do nothing, and every failure callback
 * calls loadBackup with the backup network and backup id. loadBackup clears the container and
 * calls the matching loader with an empty backup network, so the chain stops after one fallback.
 * The package-private google, facebook and max helpers and startAppListener are shared with
 * BannerFallbackLoader, which passes rectangle sizes instead.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import alienads.AlienAdManager;
import alienvideo.AlienVideoAds;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Loads a network's banner into an ad slot. Each takes the backup network and its banner id: when
 * the banner fails, the backup network's banner takes the slot.
 */
public final class AdBannerLoader {
    public static void loadAdmobBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId,
            String forceClose, String installer, String router, String safe, String child) {
        // The AdView is created here and handed to google with the standard banner size;
        // loadGoogleAdsBanner takes the same path with an AdManagerAdView.
        google(activity, container, backupNetwork, bannerId, backupId, new AdView(activity), AdSize.BANNER);
    }

    public static void loadGoogleAdsBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId) {
        google(activity, container, backupNetwork, bannerId, backupId, new AdManagerAdView(activity), AdSize.BANNER);
    }

    public static void loadIronSourceBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId) {
        // The layout comes from IronSource.createBanner rather than a constructor, and the unit id
        // is given only at loadBanner.
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
            }

            @Override
            public void onBannerAdLoadFailed(String error) {
                loadBackup(activity, container, backupNetwork, backupId);
            }
        });
        // The view is added before loading so it holds the slot while the load runs; on failure
        // loadBackup removes it again.
        container.addView(banner);
        IronSource.loadBanner(banner, bannerId);
    }

    public static void loadFacebookBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId) {
        facebook(activity, container, backupNetwork, bannerId, backupId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
    }

    public static void loadAppLovinDiscoveryBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId) {
        // The zone id goes into the constructor, so loadNextAd needs no argument.
        AppLovinAdView banner = new AppLovinAdView(AppLovinAdSize.BANNER, bannerId, activity);
        banner.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                loadBackup(activity, container, backupNetwork, backupId);
            }
        });
        container.addView(banner);
        banner.loadNextAd();
    }

    public static void loadAppLovinMaxBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId) {
        max(activity, container, backupNetwork, bannerId, backupId, MaxAdFormat.BANNER);
    }

    /** StartApp needs no banner id: the backup id is for the backup network. */
    public static void loadStartAppBanner(Activity activity, RelativeLayout container, String backupNetwork, String backupId) {
        // The Banner gets only the activity and the failure listener; nothing else here starts a
        // load.
        container.addView(new Banner(activity, startAppListener(activity, container, backupNetwork, backupId)));
    }

    /** The backup network's banner takes the slot (with no further backup). An unknown network leaves it empty. */
    public static void loadBackup(Activity activity, RelativeLayout container, String network, String bannerId) {
        // Clearing first drops the failed view so the backup's view becomes the only child; it
        // runs even for an unknown network, which is why the default case ends with an empty slot.
        container.removeAllViews();
        // Every case passes an empty backup network. If the backup fails too, its listener calls
        // loadBackup with "", which clears the slot and reaches default: ADMOB failing with backup
        // FACEBOOK tries FACEBOOK once, then ends empty. A null network throws
        // NullPointerException, because switching on a null String does.
        switch (network) {
            case "ADMOB":
                loadAdmobBanner(activity, container, "", bannerId, "", "", "", "", "", "");
                break;
            case "GOOGLE-ADS":
                loadGoogleAdsBanner(activity, container, "", bannerId, "");
                break;
            case "IRON":
                loadIronSourceBanner(activity, container, "", bannerId, "");
                break;
            case "FACEBOOK":
                loadFacebookBanner(activity, container, "", bannerId, "");
                break;
            case "APPLOVIN-D":
                loadAppLovinDiscoveryBanner(activity, container, "", bannerId, "");
                break;
            case "APPLOVIN-M":
                loadAppLovinMaxBanner(activity, container, "", bannerId, "");
                break;
            case "STARTAPP":
                // The StartApp backup takes no id, so bannerId is ignored on this path.
                loadStartAppBanner(activity, container, "", "");
                break;
            // The AlienAds loaders receive only the id, with no backup listener given here.
            case "ALIEN-M":
                AlienAdManager.loadBanner(activity, container, bannerId);
                break;
            case "ALIEN-V":
                AlienVideoAds.loadBanner(activity, container, bannerId);
                break;
            default:
                break;
        }
    }

    static void google(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId, AdView banner, AdSize size) {
        // Unit id and size are set before loadAd. Only the failure callback is overridden, so a
        // successful load leaves the view as it is.
        banner.setAdUnitId(bannerId);
        banner.setAdSize(size);
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loadBackup(activity, container, backupNetwork, backupId);
            }
        });
        container.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }

    static void facebook(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId, com.facebook.ads.AdSize size) {
        // The size is a Facebook AdSize, so the same helper serves both the 50-high banner and the
        // 250-high rectangle.
        com.facebook.ads.AdView banner = new com.facebook.ads.AdView(activity, bannerId, size);
        banner.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                loadBackup(activity, container, backupNetwork, backupId);
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
        container.addView(banner);
        banner.loadAd();
    }

    static void max(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId, MaxAdFormat format) {
        // The format argument lets one helper build both the MAX banner and the MREC.
        MaxAdView banner = new MaxAdView(bannerId, format, activity);
        banner.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(String adUnitId) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, String error) {
                loadBackup(activity, container, backupNetwork, backupId);
            }
        });
        container.addView(banner);
        banner.loadAd();
    }

    /**
     * The listener is returned rather than attached, so both the StartApp Banner and Mrec views
     * can take it through their constructors.
     */
    static com.startapp.sdk.ads.banner.BannerListener startAppListener(Activity activity, RelativeLayout container, String backupNetwork, String backupId) {
        return new com.startapp.sdk.ads.banner.BannerListener() {
            @Override
            public void onReceiveAd(View banner) {
            }

            @Override
            public void onFailedToReceiveAd(View banner) {
                loadBackup(activity, container, backupNetwork, backupId);
            }
        };
    }
}
