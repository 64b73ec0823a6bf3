package cache;

import com.aliendroid.alienads.AlienInterstitial;

import java.util.List;

/** The loaded ALIEN-V interstitial video ads; null until the first one loads. */
public final class AdCache2 {
    public static List<AlienInterstitial> cachedAds;
}
