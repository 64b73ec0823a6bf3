// Stand-in for the ad SDK's ad response.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.ad.Expiration;

public final class ApiAdResponse {
    private final Expiration expiration;

    public ApiAdResponse(Expiration expiration) {
        this.expiration = expiration;
    }

    public Expiration getExpiration() {
        return expiration;
    }
}
