// Stand-in for the ad SDK's interstitial load failure.
package com.smaato.sdk.interstitial;

public final class InterstitialRequestError {
    public final InterstitialError error;

    public InterstitialRequestError(InterstitialError error) {
        this.error = error;
    }
}
