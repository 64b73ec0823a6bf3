// Stand-in for the AlienAds listener: load result, then shown and dismissed for full-screen ads.
package com.aliendroid.alienads;

public interface AlienAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(String error);

    default void onAdShown() {
    }

    default void onAdDismissed() {
    }
}
