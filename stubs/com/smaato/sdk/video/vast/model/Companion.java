// Stand-in for the ad SDK's VAST <Companion> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Companion {
    public final String id;
    public final Float expandedWidth;
    public final Float expandedHeight;
    public final String apiFramework;
    public final String adSlotID;
    public final Float pxRatio;
    public final String renderingMode;
    public final Float width;
    public final Float height;
    public final Float assetWidth;
    public final Float assetHeight;
    public final String companionClickThrough;
    public final String altText;
    public final List<VastBeacon> trackingEvents;
    public final AdParameters adParameters;

    private Companion(Builder b) {
        id = b.id;
        expandedWidth = b.expandedWidth;
        expandedHeight = b.expandedHeight;
        apiFramework = b.apiFramework;
        adSlotID = b.adSlotID;
        pxRatio = b.pxRatio;
        renderingMode = b.renderingMode;
        width = b.width;
        height = b.height;
        assetWidth = b.assetWidth;
        assetHeight = b.assetHeight;
        companionClickThrough = b.companionClickThrough;
        altText = b.altText;
        trackingEvents = b.trackingEvents;
        adParameters = b.adParameters;
    }

    public static final class Builder {
        private String id;
        private Float expandedWidth;
        private Float expandedHeight;
        private String apiFramework;
        private String adSlotID;
        private Float pxRatio;
        private String renderingMode;
        private Float width;
        private Float height;
        private Float assetWidth;
        private Float assetHeight;
        private String companionClickThrough;
        private String altText;
        private List<VastBeacon> trackingEvents;
        private AdParameters adParameters;

        public Builder setId(String id) { this.id = id; return this; }
        public Builder setExpandedWidth(Float expandedWidth) { this.expandedWidth = expandedWidth; return this; }
        public Builder setExpandedHeight(Float expandedHeight) { this.expandedHeight = expandedHeight; return this; }
        public Builder setApiFramework(String apiFramework) { this.apiFramework = apiFramework; return this; }
        public Builder setAdSlotID(String adSlotID) { this.adSlotID = adSlotID; return this; }
        public Builder setPxRatio(Float pxRatio) { this.pxRatio = pxRatio; return this; }
        public Builder setRenderingMode(String renderingMode) { this.renderingMode = renderingMode; return this; }
        public Builder setWidth(Float width) { this.width = width; return this; }
        public Builder setHeight(Float height) { this.height = height; return this; }
        public Builder setAssetWidth(Float assetWidth) { this.assetWidth = assetWidth; return this; }
        public Builder setAssetHeight(Float assetHeight) { this.assetHeight = assetHeight; return this; }
        public Builder setCompanionClickThrough(String companionClickThrough) { this.companionClickThrough = companionClickThrough; return this; }
        public Builder setAltText(String altText) { this.altText = altText; return this; }
        public Builder setTrackingEvents(List<VastBeacon> trackingEvents) { this.trackingEvents = trackingEvents; return this; }
        public Builder setAdParameters(AdParameters adParameters) { this.adParameters = adParameters; return this; }

        public Companion build() {
            return new Companion(this);
        }
    }
}
