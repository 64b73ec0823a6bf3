// Stand-in for the ad SDK's simple HTTP client.
package com.smaato.sdk.core.network.simplehttp;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;

public final class SimpleHttpClient {
    public final HttpClient httpClient;

    public SimpleHttpClient(HttpClient httpClient, Logger logger) {
        this.httpClient = httpClient;
    }
}
