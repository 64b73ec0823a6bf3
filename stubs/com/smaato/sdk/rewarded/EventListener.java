// Stand-in for the ad SDK's rewarded ad event listener.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdFailedToLoad(RewardedRequestError error);
}
