// Stand-in for Facebook Audience Network's interstitial: a non-empty placement id loads; show() records that it was shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public int shownCount;
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> loaded = !placementId.isEmpty());
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Returns true even when nothing loaded; Audience Network returns false then.
     */
    public boolean show() {
        shownCount++;
        return true;
    }
}
