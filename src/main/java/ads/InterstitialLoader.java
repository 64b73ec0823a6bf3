/*
 * Each public method fixes a network name and passes only the backup network and backup id on to
 * show. show asks InterstitialAds.show for a ready ad. When there is none, it records the backup
 * in AlienVideoAds.fallbackAd and sets InterstitialAds.interstitialDue, so the ad is left to the
 * details screen.
 */
package ads;

import android.app.Activity;

import alienvideo.AlienVideoAds;

/**
 * The interstitial of a guide tap: the network's loaded ad is shown; if it has none, the details
 * screen shows one (the video ad, else the backup network's) through InterstitialAds.interstitialDue.
 */
public final class InterstitialLoader {
    public static void showGoogle(Activity activity, String backupNetwork, String appKey, String interstitialId, String backupInterstitialId) {
        show(activity, "GOOGLE-ADS", backupNetwork, backupInterstitialId);
    }

    public static void showAlienMedium(Activity activity, String backupNetwork, String appKey, String interstitialId, String backupInterstitialId) {
        show(activity, "ALIEN-M", backupNetwork, backupInterstitialId);
    }

    /** The video network's ad is shown by the details screen. */
    public static void showAlienVideo(Activity activity, String backupNetwork, String appKey, String interstitialId, String backupInterstitialId) {
        show(activity, "ALIEN-V", backupNetwork, backupInterstitialId);
    }

    public static void showIron(Activity activity, String backupNetwork, String appKey, String interstitialId, String backupInterstitialId) {
        show(activity, "IRON", backupNetwork, backupInterstitialId);
    }

    public static void showAdmob(Activity activity, String backupNetwork, String appKey, String interstitialId, String backupInterstitialId,
            String forceClose, String installer, String router, String safe, String child) {
        show(activity, "ADMOB", backupNetwork, backupInterstitialId);
    }

    public static void showAppLovinDiscovery(Activity activity, String backupNetwork, String appKey, String interstitialId, String backupInterstitialId) {
        show(activity, "APPLOVIN-D", backupNetwork, backupInterstitialId);
    }

    public static void showAppLovinMax(Activity activity, String backupNetwork, String appKey, String interstitialId, String backupInterstitialId) {
        show(activity, "APPLOVIN-M", backupNetwork, backupInterstitialId);
    }

    public static void showFacebook(Activity activity, String backupNetwork, String appKey, String interstitialId, String backupInterstitialId) {
        show(activity, "FACEBOOK", backupNetwork, backupInterstitialId);
    }

    public static void showStartApp(Activity activity, String backupNetwork, String appKey, String interstitialId, String backupInterstitialId) {
        show(activity, "STARTAPP", backupNetwork, backupInterstitialId);
    }

    private static void show(Activity activity, String network, String backupNetwork, String backupInterstitialId) {
        // The backup id reaches InterstitialAds.show as its placement, which only IRON reads.
        // ALIEN-V always returns false there, so showAlienVideo always just sets fallbackAd and
        // interstitialDue.
        if (!InterstitialAds.show(activity, network, backupInterstitialId)) {
            // fallbackAd is replaced on each miss, so only the latest tap's backup is kept.
            // Nothing here resets interstitialDue.
            AlienVideoAds.fallbackAd = new AlienVideoAds.FallbackAd(backupNetwork, activity, backupInterstitialId);
            InterstitialAds.interstitialDue = true;
        }
    }
}
