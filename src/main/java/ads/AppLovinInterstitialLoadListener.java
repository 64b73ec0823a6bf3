/*
 * Stores a received ad in InterstitialAds.appLovinAd, which show pairs with appLovinDialog. A
 * failed load logs the error code and keeps the earlier ad.
 */
package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/** Keeps the loaded AppLovin interstitial in InterstitialAds. */
public class AppLovinInterstitialLoadListener implements AppLovinAdLoadListener {
    @Override
    public void adReceived(AppLovinAd ad) {
        InterstitialAds.appLovinAd = ad;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        Log.w("AppLovinInterstitial", "error " + errorCode);
    }
}
