// Stand-in for the ad SDK's ad-server connector and its listener.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.network.HttpClient;

import apiconfig.ApiUrlHolder;

public final class ApiConnector {
    public final ApiUrlHolder apiUrlHolder;
    public final HttpClient httpClient;

    public ApiConnector(ApiUrlHolder apiUrlHolder, ApiResponseMapper mapper, HttpClient httpClient) {
        this.apiUrlHolder = apiUrlHolder;
        this.httpClient = httpClient;
    }

    public interface Listener {
        void onAdRequestSuccess(ApiConnector connector, Call call, ApiAdResponse response);
    }
}
