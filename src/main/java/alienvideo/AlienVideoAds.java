/*
 * Sets up the ALIEN-V network, keeping all of its state in static fields. loadAd builds an
 * InterstitialManager for the unit and starts its loader. showAd loads a separate start-up
 * interstitial and shows it as soon as it arrives. loadBanner reuses AlienAdManager's banner
 * loader with this class's bannerListener, and each call replaces what the previous one stored.
 */
package alienvideo;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import alienads.AlienAdManager;

import com.aliendroid.alienads.AlienAdListener;
import com.aliendroid.alienads.AlienInterstitial;

import interstitial.InterstitialManager;

/** The ALIEN-V (video) network: its interstitial video ads, the start-up video ad and its banner. */
public final class AlienVideoAds {
    /** The listener of the interstitial video ads. */
    public static AlienAdListener listener;
    /** The listener of the banner. */
    public static AlienAdListener bannerListener;
    public static InterstitialManager interstitialManager;
    /** The network whose interstitial is shown when no video ad is ready. */
    public static FallbackAd fallbackAd;
    public static AlienInterstitial startUpAd;

    /** Preloads an interstitial video ad. */
    public static void loadAd(Activity activity, String unitId) {
        loadInterstitial(activity, unitId);
        // The manager must exist before its loader is used, which the previous line ensures by
        // building a new one.
        interstitialManager.loader.loadAds();
    }

    public static void loadInterstitial(Activity activity, String unitId) {
        interstitialManager = new InterstitialManager(activity, unitId);
    }

    /** The start-up video ad: shown as soon as it has loaded. */
    public static void showAd(Activity activity, String unitId) {
        AlienInterstitial ad = new AlienInterstitial(unitId);
        // The new ad is stored in the static field as well as the local, so it stays reachable
        // after this method returns.
        startUpAd = ad;
        ad.load(new AlienAdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown from the load callback on the activity captured when showAd was
                // called.
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                // A failure is only logged; nothing retries here or shows another ad.
                Log.w("AlienVideo", "start-up ad failed: " + error);
            }
        });
    }

    public static void loadBanner(Activity activity, RelativeLayout container, String unitId) {
        // This goes through AlienAdManager.load, so bannerListener is looked up at each result, as
        // for the ALIEN-M banners.
        AlienAdManager.load(activity, container, "ALIEN-V", unitId, () -> bannerListener);
    }

    /**
     * Holds three values and has no behaviour; fallbackAd is never assigned inside this class.
     */
    public static final class FallbackAd {
        public final String network;
        public final Activity activity;
        public final String placement;

        public FallbackAd(String network, Activity activity, String placement) {
            this.network = network;
            this.activity = activity;
            this.placement = placement;
        }
    }
}
