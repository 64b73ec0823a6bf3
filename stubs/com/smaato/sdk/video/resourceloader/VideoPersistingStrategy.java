// Stand-in for the ad SDK's video file cache, kept in memory.
package com.smaato.sdk.video.resourceloader;

import com.smaato.sdk.core.resourceloader.PersistingStrategy;

import java.util.HashMap;
import java.util.Map;

public final class VideoPersistingStrategy implements PersistingStrategy {
    public final Map<String, Object> cache = new HashMap<>();

    @Override
    public Object get(String url) {
        return cache.get(url);
    }
}
