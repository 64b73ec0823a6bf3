/*
 * Ties an activity to a loader for one unit id, then shows ads from the shared cache.
 */
package interstitial;

import android.app.Activity;

import cache.InterstitialAdCache;

import loader.InterstitialAdLoader;

/** The ALIEN-V interstitial of one unit id: its loader fills InterstitialAdCache, show() shows the first cached ad. */
public final class InterstitialManager {
    public InterstitialAdLoader loader;
    private final Activity activity;

    public InterstitialManager(Activity activity, String unitId) {
        this.activity = activity;
        loader = new InterstitialAdLoader(unitId);
    }

    public void show() {
        // Needs at least one loaded ad: remove(0) throws NullPointerException before any ad has
        // loaded and IndexOutOfBoundsException once all have been shown. Each ad is shown only
        // once because it is removed.
        InterstitialAdCache.cachedAds.remove(0).show(activity);
    }
}
