// Stand-in for the ad SDK's native ad request.
package com.smaato.sdk.nativead;

public final class NativeAdRequest {
    public final String adSpaceId;

    public NativeAdRequest(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
