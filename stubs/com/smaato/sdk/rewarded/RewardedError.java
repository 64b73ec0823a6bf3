// Stand-in for the ad SDK's rewarded ad error kinds.
package com.smaato.sdk.rewarded;

public enum RewardedError {
    NETWORK_ERROR, INTERNAL_ERROR, NO_AD_AVAILABLE, INVALID_REQUEST, CACHE_LIMIT_REACHED, CREATIVE_RESOURCE_EXPIRED
}
