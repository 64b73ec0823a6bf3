// Stand-in for the ad SDK's request/response pair of one ad call.
package com.smaato.sdk.core.api;

public final class SomaApiContext {
    private final ApiAdRequest request;
    private final ApiAdResponse response;

    public SomaApiContext(ApiAdRequest request, ApiAdResponse response) {
        this.request = request;
        this.response = response;
    }

    public ApiAdRequest getApiAdRequest() {
        return request;
    }

    public ApiAdResponse getApiAdResponse() {
        return response;
    }
}
