// Stand-in for AppLovin's interstitial dialog: showing a loaded ad records that it was shown.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    public int shownCount;

    public void showAndRender(AppLovinAd ad) {
        if (ad != null) {
            // Only counts; nothing is displayed, unlike the SDK.
            shownCount++;
        }
    }
}
