// Stand-in for the ad SDK's interstitial ad.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
}
