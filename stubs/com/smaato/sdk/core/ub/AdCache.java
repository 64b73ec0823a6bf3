// Stand-in for the ad SDK's bounded ad cache.
package com.smaato.sdk.core.ub;

public final class AdCache<K, V> {
    public final int capacity;

    public AdCache(int capacity, Object policy) {
        this.capacity = capacity;
    }
}
