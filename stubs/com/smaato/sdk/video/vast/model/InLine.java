// Stand-in for the ad SDK's VAST <InLine> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

public final class InLine {
    public final String adServingId;
    public final String adTitle;
    public final String description;

    private InLine(Builder b) {
        adServingId = b.adServingId;
        adTitle = b.adTitle;
        description = b.description;
    }

    public static final class Builder {
        private String adServingId;
        private String adTitle;
        private String description;

        public Builder setAdServingId(String adServingId) { this.adServingId = adServingId; return this; }
        public Builder setAdTitle(String adTitle) { this.adTitle = adTitle; return this; }
        public Builder setDescription(String description) { this.description = description; return this; }

        public InLine build() {
            return new InLine(this);
        }
    }
}
