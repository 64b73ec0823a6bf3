// Stand-in for the ad SDK's resource cache.
package com.smaato.sdk.core.resourceloader;

public interface PersistingStrategy {
    Object get(String url) throws PersistingStrategyException;
}
