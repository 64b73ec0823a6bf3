// Stand-in for the ad SDK's ad-loader failure with its error type.
package com.smaato.sdk.core.ad;

public final class AdLoaderException extends Exception {
    private final AdLoader.Error errorType;

    public AdLoaderException(AdLoader.Error errorType, Exception cause) {
        super(String.valueOf(errorType), cause);
        this.errorType = errorType;
    }

    public AdLoader.Error getErrorType() {
        return errorType;
    }
}
