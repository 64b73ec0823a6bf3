/*
 * Keeps the ad settings in static fields that the screens read directly. They start with non-null
 * defaults and are overwritten by apply from the downloaded JSON. apply must run before the
 * screens read the values, or the screens see the defaults, which are mostly empty strings. Each
 * line of apply chains assignments, so every name on that line gets the one value read from its
 * key. The class also provides a Kotlin-style null check, and an instance logs failures of the
 * review request as its failure listener.
 */
package config;

import android.util.Log;

import com.google.android.play.core.tasks.OnFailureListener;

import org.json.JSONObject;

/**
 * The app's ad configuration, filled from the config download. Every value has a non-null default.
 * A value that the screens read under several names is set under all of them at once by apply.
 * An instance serves as the failure listener of the review request.
 */
public class AdConfig implements OnFailureListener {
    /** The primary ad network (ADMOB, GOOGLE-ADS, ALIEN-M, ALIEN-V, IRON, APPLOVIN-D(-NB), APPLOVIN-M(-NB), FACEBOOK, STARTAPP). */
    public static String adNetwork = "", selectedNetwork = "", network = "";
    /** The backup network, whose ads stand in when the primary network's fail. */
    public static String backupAdNetwork = "", appId = "", appKey = "";
    /**
     * Unlike the chained groups, these two each take one key and have no other name.
     */
    public static String initAppId = "", initAppKey = "";
    public static String interstitialId = "", alienVideoInterstitialId = "";
    public static String backupInterstitialId = "", rewardId = "";
    public static String bannerId = "";
    public static String backupBannerId = "", bannerAltId = "";
    public static String secondaryBannerId = "", nativeBannerId = "";
    public static String secondaryBackupBannerId = "", nativeAltId = "";
    /** "1" shows banners; anything else the alternative (medium rectangle) format. */
    public static String bannerMode = "1", useBannerLayout = "1";
    /** The five extra AdMob values. */
    public static String forceClose = "", admobFirstParam = "", admobId1 = "";
    public static String installer = "", admobSecondParam = "", admobId2 = "";
    public static String router = "", admobThirdParam = "", admobId3 = "";
    public static String safe = "", admobFourthParam = "", admobId4 = "";
    public static String child = "", admobFifthParam = "", admobId5 = "";
    /**
     * The three switches, openAdSwitch, videoMode and redirectApp, start at "0"; their ids and URL
     * start empty.
     */
    public static String openAdSwitch = "0", openAdUnitId = "";
    public static String videoMode = "0", videoAdId = "";
    public static String redirectApp = "0", redirectUrl = "";

    /** Takes the values that the config JSON holds; a key it lacks keeps its value. */
    public static void apply(JSONObject config) {
        // optString returns the current value as the fallback when a key is absent, so a config
        // without adNetwork leaves all three names as they were. A numeric value is turned into
        // text, so 1 becomes "1".
        adNetwork = selectedNetwork = network = config.optString("adNetwork", adNetwork);
        // The value read from backupAdNetwork is also written to appId and appKey, so after apply
        // those two always equal it.
        backupAdNetwork = appId = appKey = config.optString("backupAdNetwork", backupAdNetwork);
        initAppId = config.optString("initAppId", initAppId);
        initAppKey = config.optString("initAppKey", initAppKey);
        interstitialId = alienVideoInterstitialId = config.optString("interstitialId", interstitialId);
        backupInterstitialId = rewardId = config.optString("backupInterstitialId", backupInterstitialId);
        bannerId = config.optString("bannerId", bannerId);
        backupBannerId = bannerAltId = config.optString("backupBannerId", backupBannerId);
        secondaryBannerId = nativeBannerId = config.optString("secondaryBannerId", secondaryBannerId);
        secondaryBackupBannerId = nativeAltId = config.optString("secondaryBackupBannerId", secondaryBackupBannerId);
        bannerMode = useBannerLayout = config.optString("bannerMode", bannerMode);
        // The five keys from forceClose to child each feed three names. For example, "router": "x"
        // sets router, admobThirdParam and admobId3 to "x".
        forceClose = admobFirstParam = admobId1 = config.optString("forceClose", forceClose);
        installer = admobSecondParam = admobId2 = config.optString("installer", installer);
        router = admobThirdParam = admobId3 = config.optString("router", router);
        safe = admobFourthParam = admobId4 = config.optString("safe", safe);
        child = admobFifthParam = admobId5 = config.optString("child", child);
        openAdSwitch = config.optString("openAdSwitch", openAdSwitch);
        openAdUnitId = config.optString("openAdUnitId", openAdUnitId);
        videoMode = config.optString("videoMode", videoMode);
        videoAdId = config.optString("videoAdId", videoAdId);
        redirectApp = config.optString("redirectApp", redirectApp);
        redirectUrl = config.optString("redirectUrl", redirectUrl);
    }

    /** Throws as Kotlin's parameter check does when a non-null parameter is null. */
    public static void checkParameter(Object value, String name) {
        // checkParameter(null, "view") throws with a message naming view; a non-null value returns
        // with no effect.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only logs the failure with its stack trace; nothing else changes.
        Log.w("AdConfig", "Review request failed", e);
    }
}
