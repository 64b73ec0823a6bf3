/*
 * Loads one ALIEN-V interstitial for each call, caches it on success and forwards both outcomes to
 * the listener in AlienVideoAds. forward is given a supplier of that listener rather than the
 * listener itself.
 */
package loader;

import alienads.AlienAdManager;

import alienvideo.AlienVideoAds;

import cache.InterstitialAdCache;

import com.aliendroid.alienads.AlienAdListener;
import com.aliendroid.alienads.AlienInterstitial;

import java.util.ArrayList;

/** Loads ALIEN-V interstitial video ads into InterstitialAdCache, telling AlienVideoAds.listener how each went. */
public final class InterstitialAdLoader {
    private final String unitId;

    public InterstitialAdLoader(String unitId) {
        this.unitId = unitId;
    }

    public void loadAds() {
        // Each call builds a new AlienInterstitial, so repeated calls can put several ads in the
        // cache.
        AlienInterstitial ad = new AlienInterstitial(unitId);
        AlienAdListener forward = AlienAdManager.forward(() -> AlienVideoAds.listener);
        ad.load(new AlienAdListener() {
            @Override
            public void onAdLoaded() {
                // The list is created on the first successful load, which is why the cache stays
                // null until then.
                if (InterstitialAdCache.cachedAds == null) {
                    InterstitialAdCache.cachedAds = new ArrayList<>();
                }
                // The ad is cached before the listener is told, so a listener that shows an ad at
                // once finds it in the list. A failed ad is never cached.
                InterstitialAdCache.cachedAds.add(ad);
                forward.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(String error) {
                forward.onAdFailedToLoad(error);
            }
        });
    }
}
