// Stand-in for the ad SDK's native ad response, with its VAST tag when it has one.
package com.smaato.sdk.nativead;

public final class NativeAdResponse {
    public final String vastTag;

    public NativeAdResponse(String vastTag) {
        this.vastTag = vastTag;
    }

    public boolean isVastTagPresent() {
        return vastTag != null;
    }
}
