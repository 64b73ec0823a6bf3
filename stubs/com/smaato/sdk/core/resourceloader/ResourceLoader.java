// Stand-in for the ad SDK's resource loader: cache, HTTP client and transformer, with its listener.
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;

public final class ResourceLoader<I, O> {
    public final Logger a;
    public final HttpClient b;
    public final PersistingStrategy c;
    public final ResourceTransformer d;

    public ResourceLoader(Logger logger, HttpClient httpClient, PersistingStrategy persistingStrategy, ResourceTransformer transformer) {
        this.a = logger;
        this.b = httpClient;
        this.c = persistingStrategy;
        this.d = transformer;
    }

    public interface Listener {
        void onResourceLoaded(Object resource);

        void onFailure(ResourceLoaderException exception);
    }

    public enum Error {
        IO_ERROR, RESOURCE_EXPIRED
    }
}
