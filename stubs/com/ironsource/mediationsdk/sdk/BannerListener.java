// Stand-in for ironSource's BannerListener (the load result).
package com.ironsource.mediationsdk.sdk;

public interface BannerListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(String error);
}
