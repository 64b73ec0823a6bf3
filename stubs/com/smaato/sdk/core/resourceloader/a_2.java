// Stand-in for the ad SDK's network callback of the resource loader.
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.network.Callback;

import java.io.InputStream;

public final class a_2 implements Callback {
    private final ResourceLoader loader;
    private final ResourceLoader.Listener listener;

    public a_2(ResourceLoader loader, SomaApiContext somaApiContext, String url, ResourceLoader.Listener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call call, InputStream body) {
        listener.onResourceLoaded(loader.d.transform(body));
    }

    @Override
    public void onFailure(Call call, Exception exception) {
        listener.onFailure(new ResourceLoaderException(ResourceLoader.Error.IO_ERROR, exception));
    }
}
