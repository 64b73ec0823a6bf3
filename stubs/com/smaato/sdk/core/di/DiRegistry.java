// Stand-in for the ad SDK's DI registry: factories by class and optional name, plain or singleton.
package com.smaato.sdk.core.di;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class DiRegistry {
    final Map<String, Object[]> entries = new HashMap<>();

    public static DiRegistry of(Consumer<DiRegistry> consumer) {
        DiRegistry registry = new DiRegistry();
        consumer.accept(registry);
        return registry;
    }

    static String key(String name, Class<?> type) {
        return name + "/" + type.getName();
    }

    public void registerFactory(Class<?> type, ClassFactory factory) {
        registerFactory(null, type, factory);
    }

    public void registerFactory(String name, Class<?> type, ClassFactory factory) {
        entries.put(key(name, type), new Object[] {factory, false});
    }

    public void registerSingletonFactory(Class<?> type, ClassFactory factory) {
        registerSingletonFactory(null, type, factory);
    }

    public void registerSingletonFactory(String name, Class<?> type, ClassFactory factory) {
        entries.put(key(name, type), new Object[] {factory, true});
    }

    public DiRegistry addFrom(DiRegistry other) {
        entries.putAll(other.entries);
        return this;
    }
}
