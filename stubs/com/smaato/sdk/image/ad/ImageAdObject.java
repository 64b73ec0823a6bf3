// Stand-in for the ad SDK's image ad: click URL and tracking URLs.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.api.SomaApiContext;

import java.util.List;

public final class ImageAdObject {
    public final SomaApiContext somaApiContext;
    public final String clickUrl;
    private final List<String> impressionTrackingUrls;
    private final List<String> clickTrackingUrls;

    public ImageAdObject(SomaApiContext somaApiContext, String clickUrl, List<String> impressionTrackingUrls, List<String> clickTrackingUrls) {
        this.somaApiContext = somaApiContext;
        this.clickUrl = clickUrl;
        this.impressionTrackingUrls = impressionTrackingUrls;
        this.clickTrackingUrls = clickTrackingUrls;
    }

    public SomaApiContext getSomaApiContext() {
        return somaApiContext;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }
}
