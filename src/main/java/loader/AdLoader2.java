package loader;

import alienads.AlienAdManager;

import alienvideo.AlienVideoAds;

import cache.AdCache2;

import com.aliendroid.alienads.AlienAdListener;
import com.aliendroid.alienads.AlienInterstitial;

import java.util.ArrayList;

/** Loads ALIEN-V interstitial video ads into AdCache2, telling AlienVideoAds.listener how each went. */
public final class AdLoader2 {
    private final String unitId;

    public AdLoader2(String unitId) {
        this.unitId = unitId;
    }

    public void loadAds() {
        AlienInterstitial ad = new AlienInterstitial(unitId);
        AlienAdListener forward = AlienAdManager.forward(() -> AlienVideoAds.listener);
        ad.load(new AlienAdListener() {
            @Override
            public void onAdLoaded() {
                if (AdCache2.cachedAds == null) {
                    AdCache2.cachedAds = new ArrayList<>();
                }
                AdCache2.cachedAds.add(ad);
                forward.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(String error) {
                forward.onAdFailedToLoad(error);
            }
        });
    }
}
