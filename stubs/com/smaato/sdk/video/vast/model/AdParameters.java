// Stand-in for the ad SDK's VAST <AdParameters> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

public final class AdParameters {
    public final Boolean xmlEncoded;
    public final String parameters;

    private AdParameters(Builder b) {
        xmlEncoded = b.xmlEncoded;
        parameters = b.parameters;
    }

    public static final class Builder {
        private Boolean xmlEncoded;
        private String parameters;

        public Builder setXmlEncoded(Boolean xmlEncoded) { this.xmlEncoded = xmlEncoded; return this; }
        public Builder setParameters(String parameters) { this.parameters = parameters; return this; }

        public AdParameters build() {
            return new AdParameters(this);
        }
    }
}
