// Stand-in for the ad SDK's HTTP request.
package com.smaato.sdk.core.network;

public final class Request {
    public final String url;

    private Request(String url) {
        this.url = url;
    }

    public static Request get(String url) {
        return new Request(url);
    }
}
