// Stand-in for the ad SDK's DI container: builds what a DiRegistry holds, singletons once.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class DiConstructor {
    private final Map<String, Object[]> entries;
    private final Map<String, Object> singletons = new HashMap<>();

    public DiConstructor(DiRegistry registry) {
        entries = registry.entries;
    }

    public <T> T get(Class<T> type) {
        return get(null, type);
    }

    public <T> T get(String name, Class<T> type) {
        String key = DiRegistry.key(name, type);
        Object[] entry = entries.get(key);
        if (entry == null) {
            throw new NoSuchElementException("Nothing registered for " + key);
        }
        if (!(Boolean) entry[1]) {
            return type.cast(((ClassFactory) entry[0]).get(this));
        }
        synchronized (singletons) {
            if (!singletons.containsKey(key)) {
                singletons.put(key, ((ClassFactory) entry[0]).get(this));
            }
            return type.cast(singletons.get(key));
        }
    }
}
