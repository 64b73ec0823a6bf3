// Stand-in for the ad SDK's module configuration.
package com.smaato.sdk.core.config;

public final class Configuration {
    public final int cachingCapacity;
    public final Object strategy;

    public Configuration(int cachingCapacity, Object strategy) {
        this.cachingCapacity = cachingCapacity;
        this.strategy = strategy;
    }
}
