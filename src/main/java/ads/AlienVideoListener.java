/*
 * Writes a debug line on load and a warning with the error text on failure; it neither shows nor
 * stores the ad.
 */
package ads;

import android.util.Log;

import com.aliendroid.alienads.AlienAdListener;

/** Listener of the ALIEN-V interstitial: logs how it went. */
public class AlienVideoListener implements AlienAdListener {
    @Override
    public void onAdLoaded() {
        Log.d("AlienVideo", "loaded");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.w("AlienVideo", "failed: " + error);
    }
}
