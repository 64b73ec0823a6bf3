/*
 * Listener that InterstitialAds.load passes to StartAppAd.loadAd. It writes a debug line on
 * success and a warning on failure; show later checks startAppAd.isReady itself.
 */
package ads;

import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Logs how the StartApp interstitial's load went (the ad itself is kept in InterstitialAds.startAppAd). */
public class StartAppLoadListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {
        Log.d("StartAppInterstitial", "loaded");
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Log.w("StartAppInterstitial", "failed");
    }
}
