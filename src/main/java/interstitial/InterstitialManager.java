package interstitial;

import android.app.Activity;

import cache.AdCache2;

import loader.AdLoader2;

/** The ALIEN-V interstitial of one unit id: its loader fills AdCache2, show() shows the first cached ad. */
public final class InterstitialManager {
    public AdLoader2 loader;
    private final Activity activity;

    public InterstitialManager(Activity activity, String unitId) {
        this.activity = activity;
        loader = new AdLoader2(unitId);
    }

    public void show() {
        AdCache2.cachedAds.remove(0).show(activity);
    }
}
