/*
 * Static holder and loader for interstitials across networks. The public load methods pass a
 * primary network to loadWithBackup, which loads it and then the backup unless the two match. load
 * switches on the network name and either starts an SDK load whose callback later fills a field,
 * or creates the ad object, stores it and starts its load. show switches the same way and returns
 * true once a ready ad has been handed to its SDK; InterstitialLoader uses that result to decide
 * whether the details screen must show one instead.
 */
package ads;

import android.app.Activity;

import alienads.AlienAdManager;
import alienvideo.AlienVideoAds;

import callbacks.InterstitialCallback;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Preloads the interstitial of the primary network and of the backup network, and keeps the loaded
 * ads for the guide taps and the details screen.
 */
public final class InterstitialAds {
    /** Set when a tap found no interstitial to show: the details screen shows one. */
    public static boolean interstitialDue;
    /**
     * Only their load callbacks fill these two fields, so they stay null until a load succeeds;
     * nothing here clears them after a show.
     */
    public static AdManagerInterstitialAd googleAdsInterstitial;
    public static InterstitialAd admobInterstitial;
    /**
     * appLovinDialog is created at load time, but appLovinAd arrives later through
     * AppLovinInterstitialLoadListener, so show checks both.
     */
    public static AppLovinInterstitialAdDialog appLovinDialog;
    public static AppLovinAd appLovinAd;
    /**
     * These three are replaced by a new object on every load, before it has loaded, so show also
     * checks their ready flags.
     */
    public static MaxInterstitialAd maxInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static StartAppAd startAppAd;

    public static void loadGoogleAds(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "GOOGLE-ADS", interstitialId, backupNetwork, backupInterstitialId);
    }

    public static void loadAlienV(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "ALIEN-V", interstitialId, backupNetwork, backupInterstitialId);
    }

    public static void loadIronSource(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "IRON", interstitialId, backupNetwork, backupInterstitialId);
    }

    public static void loadAdmob(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId,
            String forceClose, String installer, String router, String safe, String child) {
        loadWithBackup(activity, "ADMOB", interstitialId, backupNetwork, backupInterstitialId);
    }

    public static void loadAppLovinD(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "APPLOVIN-D", interstitialId, backupNetwork, backupInterstitialId);
    }

    public static void loadAppLovinM(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "APPLOVIN-M", interstitialId, backupNetwork, backupInterstitialId);
    }

    public static void loadFacebook(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "FACEBOOK", interstitialId, backupNetwork, backupInterstitialId);
    }

    /** StartApp needs no interstitial id: the backup id is for the backup network. */
    public static void loadStartApp(Activity activity, String backupNetwork, String backupInterstitialId) {
        loadWithBackup(activity, "STARTAPP", "", backupNetwork, backupInterstitialId);
    }

    private static void loadWithBackup(Activity activity, String network, String interstitialId, String backupNetwork, String backupInterstitialId) {
        load(activity, network, interstitialId);
        // The equals test prevents a second load that would overwrite the primary's ad with the
        // backup id's, so ADMOB with backup ADMOB loads once. A null backupNetwork throws here. An
        // empty or unknown backup reaches load's default and does nothing.
        if (!backupNetwork.equals(network)) {
            load(activity, backupNetwork, backupInterstitialId);
        }
    }

    /** Loads one network's interstitial into its field. */
    static void load(Activity activity, String network, String interstitialId) {
        switch (network) {
            case "GOOGLE-ADS":
                AdManagerInterstitialAd.load(activity, interstitialId, new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialLoadCallback());
                break;
            case "ADMOB":
                InterstitialAd.load(activity, interstitialId, new AdRequest.Builder().build(), new AdmobInterstitialLoadCallback());
                break;
            // No public method passes ALIEN-M or an -NB name as the primary, so these cases are
            // reached only through the backup network.
            case "ALIEN-M":
                AlienAdManager.loadInterstitial(interstitialId);
                AlienAdManager.listener = new InterstitialCallback();
                break;
            case "ALIEN-V":
                AlienVideoAds.loadAd(activity, interstitialId);
                AlienVideoAds.listener = new AlienVideoListener();
                break;
            case "IRON":
                // IronSource.loadInterstitial takes no id, so interstitialId is ignored for IRON.
                IronSource.loadInterstitial();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                // The ad comes back asynchronously to the listener, while the dialog that will
                // render it is created at once.
                AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(interstitialId, new AppLovinInterstitialLoadListener());
                appLovinDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                maxInterstitial = new MaxInterstitialAd(interstitialId, activity);
                maxInterstitial.loadAd();
                break;
            case "FACEBOOK":
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, interstitialId);
                facebookInterstitial.loadAd();
                break;
            case "STARTAPP":
                startAppAd = new StartAppAd(activity);
                startAppAd.loadAd(new StartAppLoadListener());
                break;
            default:
                break;
        }
    }

    /** Shows the network's loaded interstitial; false when it has none ready. */
    static boolean show(Activity activity, String network, String placement) {
        // Only the IRON case reads placement, and InterstitialLoader passes the backup
        // interstitial id there. ALIEN-V has no case, so it always returns false.
        switch (network) {
            case "GOOGLE-ADS":
                // The null check covers a load that failed or has not finished yet. shown wraps
                // the void show call so it can end the boolean chain.
                return googleAdsInterstitial != null && shown(() -> googleAdsInterstitial.show(activity));
            case "ADMOB":
                return admobInterstitial != null && shown(() -> admobInterstitial.show(activity));
            case "ALIEN-M":
                return AlienAdManager.showInterstitial(activity);
            case "IRON":
                return IronSource.isInterstitialReady() && shown(() -> IronSource.showInterstitial(placement));
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                return appLovinAd != null && appLovinDialog != null && shown(() -> appLovinDialog.showAndRender(appLovinAd));
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                return maxInterstitial != null && maxInterstitial.isReady() && shown(maxInterstitial::showAd);
            case "FACEBOOK":
                // Facebook's show already returns a boolean, so it is used directly.
                return facebookInterstitial != null && facebookInterstitial.isAdLoaded() && facebookInterstitial.show();
            case "STARTAPP":
                return startAppAd != null && startAppAd.isReady() && shown(startAppAd::showAd);
            default:
                return false;
        }
    }

    /**
     * Runs the show call and always reports true, so each case's result rests only on the
     * readiness checks before it.
     */
    private static boolean shown(Runnable show) {
        show.run();
        return true;
    }
}
