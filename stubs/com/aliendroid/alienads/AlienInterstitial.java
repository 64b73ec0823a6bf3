// Stand-in for an AlienAds interstitial: a non-empty unit id loads; show() reports shown and dismissed and records it.
package com.aliendroid.alienads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AlienInterstitial {
    public int shownCount;
    private final String unitId;
    private AlienAdListener listener;
    private boolean loaded;

    public AlienInterstitial(String unitId) {
        this.unitId = unitId;
    }

    public void load(AlienAdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !unitId.isEmpty();
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad("No unit id");
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        if (loaded) {
            loaded = false;
            shownCount++;
            listener.onAdShown();
            listener.onAdDismissed();
        }
    }
}
