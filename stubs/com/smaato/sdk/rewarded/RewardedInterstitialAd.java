// Stand-in for the ad SDK's rewarded interstitial ad base class.
package com.smaato.sdk.rewarded;

public abstract class RewardedInterstitialAd {
}
