// Stand-in for the ad SDK's connector failure.
package com.smaato.sdk.core.api;

public final class ApiConnectorException extends Exception {
    public ApiConnectorException(String message) {
        super(message);
    }
}
