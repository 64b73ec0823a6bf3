// Stand-in for the ad SDK's interstitial errors.
package com.smaato.sdk.interstitial;

public enum InterstitialError {
    NO_AD_AVAILABLE, INTERNAL_ERROR, AD_UNLOADED
}
