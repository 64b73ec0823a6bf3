// Stand-in for the ad SDK's resource-loading failure.
package com.smaato.sdk.core.resourceloader;

public final class ResourceLoaderException extends Exception {
    public final ResourceLoader.Error error;

    public ResourceLoaderException(ResourceLoader.Error error, Exception cause) {
        super(String.valueOf(error), cause);
        this.error = error;
    }
}
