// Stand-in for the ad SDK's resource-cache failure.
package com.smaato.sdk.core.resourceloader;

public final class PersistingStrategyException extends Exception {
    public PersistingStrategyException(String message) {
        super(message);
    }
}
