/*
 * Logs the ALIEN-M interstitial's load outcome under the AlienInterstitial tag: a debug line on
 * success, a warning with the error text on failure.
 */
package callbacks;

import android.util.Log;

import com.aliendroid.alienads.AlienAdListener;

/** Listener of the ALIEN-M interstitial: logs how it went. */
public class InterstitialCallback implements AlienAdListener {
    @Override
    public void onAdLoaded() {
        Log.d("AlienInterstitial", "loaded");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.w("AlienInterstitial", "failed: " + error);
    }
}
