// Stand-in for the ad SDK's core HTTP client lookups.
package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.HttpClient;

public final class CoreLightModuleInterface {
    public static HttpClient getSomaHttpClient(DiConstructor diConstructor) {
        return diConstructor.get("soma", HttpClient.class);
    }

    public static HttpClient getHttpClientWithStatusToException(DiConstructor diConstructor) {
        return diConstructor.get("status_to_exception", HttpClient.class);
    }
}
