/*
 * Shared store of loaded ALIEN-V interstitials. Callers must check it for null before reading it.
 */
package cache;

import com.aliendroid.alienads.AlienInterstitial;

import java.util.List;

/** The loaded ALIEN-V interstitial video ads; null until the first one loads. */
public final class InterstitialAdCache {
    public static List<AlienInterstitial> cachedAds;
}
