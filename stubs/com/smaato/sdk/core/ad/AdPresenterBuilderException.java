// Stand-in for the ad SDK's presenter-builder failure.
package com.smaato.sdk.core.ad;

public final class AdPresenterBuilderException extends Exception {
    public AdPresenterBuilderException(String message) {
        super(message);
    }
}
