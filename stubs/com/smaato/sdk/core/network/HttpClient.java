// Stand-in for the ad SDK's HTTP client.
package com.smaato.sdk.core.network;

public class HttpClient {
    public Call newCall(Request request) {
        return new Call(request);
    }
}
