// Stand-in for the ad SDK's response mapper.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.log.Logger;

public final class ApiResponseMapper {
    public final ExpirationTimestampFactory expirationTimestampFactory;

    public ApiResponseMapper(Logger logger, ExpirationTimestampFactory expirationTimestampFactory) {
        this.expirationTimestampFactory = expirationTimestampFactory;
    }
}
