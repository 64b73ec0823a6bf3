// Stand-in for the ad SDK's expiry-time factory.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.CurrentTimeProvider;

public final class ExpirationTimestampFactory {
    public final CurrentTimeProvider currentTimeProvider;

    public ExpirationTimestampFactory(CurrentTimeProvider currentTimeProvider) {
        this.currentTimeProvider = currentTimeProvider;
    }
}
