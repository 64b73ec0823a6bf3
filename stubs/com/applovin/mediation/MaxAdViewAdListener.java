// Stand-in for AppLovin MAX's MaxAdViewAdListener (the load result).
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoaded(String adUnitId);

    void onAdLoadFailed(String adUnitId, String error);
}
