// Stand-in for the ad SDK's VAST <Ad> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

public final class Ad {
    public final String id;
    public final Integer sequence;
    public final Boolean conditionalAd;
    public final String adType;
    public final InLine inLine;
    public final Wrapper wrapper;

    private Ad(Builder b) {
        id = b.id;
        sequence = b.sequence;
        conditionalAd = b.conditionalAd;
        adType = b.adType;
        inLine = b.inLine;
        wrapper = b.wrapper;
    }

    public static final class Builder {
        private String id;
        private Integer sequence;
        private Boolean conditionalAd;
        private String adType;
        private InLine inLine;
        private Wrapper wrapper;

        public Builder setId(String id) { this.id = id; return this; }
        public Builder setSequence(Integer sequence) { this.sequence = sequence; return this; }
        public Builder setConditionalAd(Boolean conditionalAd) { this.conditionalAd = conditionalAd; return this; }
        public Builder setAdType(String adType) { this.adType = adType; return this; }
        public Builder setInLine(InLine inLine) { this.inLine = inLine; return this; }
        public Builder setWrapper(Wrapper wrapper) { this.wrapper = wrapper; return this; }

        public Ad build() {
            return new Ad(this);
        }
    }
}
