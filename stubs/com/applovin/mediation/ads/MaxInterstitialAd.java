// Stand-in for AppLovin MAX's interstitial: a non-empty ad unit id loads; showAd() records that it was shown.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MaxInterstitialAd {
    public int shownCount;
    private final String adUnitId;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> ready = !adUnitId.isEmpty());
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        // Only counts the show; the MAX SDK displays a full-screen ad.
        if (ready) {
            shownCount++;
            ready = false;
        }
    }
}
