/*
 * Each public init names its primary network and passes it, with the backup network, to
 * initWithBackup, which runs the same switch for both. The switch maps a network string to its
 * SDK's start call. IronSource uses the app key and StartApp the app id, while the other SDKs take
 * only the activity. A network the switch does not list, such as an empty backup string, falls to
 * default and starts nothing.
 */
package ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;

/** Starts the SDK of the primary network and of the backup network. The AlienAds networks need no start. */
public final class AdNetworkInitializer {
    public static void initAdmob(Activity activity, String backupNetwork, String appId) {
        initWithBackup(activity, "ADMOB", backupNetwork, appId, "");
    }

    public static void initGoogleAds(Activity activity, String backupNetwork, String appId) {
        initWithBackup(activity, "GOOGLE-ADS", backupNetwork, appId, "");
    }

    public static void initAppLovinD(Activity activity, String backupNetwork, String appId) {
        initWithBackup(activity, "APPLOVIN-D", backupNetwork, appId, "");
    }

    public static void initAppLovinM(Activity activity, String backupNetwork, String appId) {
        initWithBackup(activity, "APPLOVIN-M", backupNetwork, appId, "");
    }

    public static void initAlienM(Activity activity, String backupNetwork, String appId) {
        initWithBackup(activity, "ALIEN-M", backupNetwork, appId, "");
    }

    public static void initAlienV(Activity activity, String backupNetwork, String appId) {
        initWithBackup(activity, "ALIEN-V", backupNetwork, appId, "");
    }

    public static void initFacebook(Activity activity, String backupNetwork, String appId) {
        initWithBackup(activity, "FACEBOOK", backupNetwork, appId, "");
    }

    public static void initIronSource(Activity activity, String backupNetwork, String appKey, String appId) {
        // The parameters arrive as appKey then appId but are passed on in initWithBackup's appId,
        // appKey order, so IronSource receives the key.
        initWithBackup(activity, "IRON", backupNetwork, appId, appKey);
    }

    public static void initStartApp(Activity activity, String backupNetwork, String appKey, String appId) {
        initWithBackup(activity, "STARTAPP", backupNetwork, appId, appKey);
    }

    /**
     * The backup gets the same appId and appKey as the primary, and nothing skips it when it
     * equals the primary, so ADMOB with backup ADMOB calls MobileAds.initialize twice.
     */
    private static void initWithBackup(Activity activity, String network, String backupNetwork, String appId, String appKey) {
        init(activity, network, appId, appKey);
        init(activity, backupNetwork, appId, appKey);
    }

    private static void init(Activity activity, String network, String appId, String appKey) {
        // The -NB AppLovin names start the same SDK as the plain names. A null network throws
        // NullPointerException from the String switch.
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                MobileAds.initialize(activity);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AppLovinSdk.initializeSdk(activity, new AppLovinInitListener());
                break;
            case "FACEBOOK":
                AudienceNetworkAds.initialize(activity);
                break;
            case "IRON":
                IronSource.init(activity, appKey);
                break;
            case "STARTAPP":
                StartAppSDK.init(activity, appId, false);
                break;
            default:
                break;
        }
    }
}
