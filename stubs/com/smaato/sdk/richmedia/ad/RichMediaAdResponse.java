// Stand-in for the ad SDK's rich media response (its markup).
package com.smaato.sdk.richmedia.ad;

public final class RichMediaAdResponse {
    public final String a;

    public RichMediaAdResponse(String markup) {
        this.a = markup;
    }
}
