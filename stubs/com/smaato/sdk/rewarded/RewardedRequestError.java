// Stand-in for the ad SDK's rewarded load failure: the error with the ad space and session ids.
package com.smaato.sdk.rewarded;

public final class RewardedRequestError {
    public final RewardedError error;
    public final String adSpaceId;
    public final String sessionId;

    public RewardedRequestError(RewardedError error, String adSpaceId, String sessionId) {
        this.error = error;
        this.adSpaceId = adSpaceId;
        this.sessionId = sessionId;
    }
}
