// Stand-in for ironSource's SDK entry: keeps consent and metadata; an interstitial always loads; a banner needs a placement.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class IronSource {
    public static String appKey;
    public static boolean consent;
    public static final Map<String, String> metaData = new HashMap<>();
    public static int interstitialShownCount;
    private static boolean interstitialReady;

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void setConsent(boolean given) {
        consent = given;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static boolean isInterstitialPlacementCapped(String placementName) {
        // Never capped in this stub; ironSource checks the placement's capping settings.
        return false;
    }

    public static void loadInterstitial() {
        // Always ready on the next main-thread pass here; ironSource fetches an ad, which may
        // fail.
        new Handler(Looper.getMainLooper()).post(() -> interstitialReady = true);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        if (interstitialReady) {
            interstitialShownCount++;
            interstitialReady = false;
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementName.isEmpty()) {
                banner.listener.onBannerAdLoadFailed("No placement");
            } else {
                banner.setText("ironSource " + banner.size);
                banner.listener.onBannerAdLoaded();
            }
        });
    }
}
