// Stand-in for the ad SDK's key-value targeting pairs.
package com.smaato.sdk.core;

import java.util.HashMap;
import java.util.Map;

public final class KeyValuePairs {
    private final Map<String, String> pairs = new HashMap<>();

    public void put(String key, String value) {
        pairs.put(key, value);
    }

    public Map<String, String> getAllKeyValuePairs() {
        return pairs;
    }
}
