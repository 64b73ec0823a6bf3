// Stand-in for the ad SDK's unified-bidding cache.
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.log.Logger;

public final class UbCache {
    public final AdCache adCache;

    public UbCache(AdCache adCache, Logger logger) {
        this.adCache = adCache;
    }
}
