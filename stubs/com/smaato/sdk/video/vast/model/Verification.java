// Stand-in for the ad SDK's VAST <Verification> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

public final class Verification {
    public final String vendor;
    public final String verificationParameters;
    public final ViewableImpression viewableImpression;

    private Verification(Builder b) {
        vendor = b.vendor;
        verificationParameters = b.verificationParameters;
        viewableImpression = b.viewableImpression;
    }

    public static final class Builder {
        private String vendor;
        private String verificationParameters;
        private ViewableImpression viewableImpression;

        public Builder setVendor(String vendor) { this.vendor = vendor; return this; }
        public Builder setVerificationParameters(String verificationParameters) { this.verificationParameters = verificationParameters; return this; }
        public Builder setViewableImpression(ViewableImpression viewableImpression) { this.viewableImpression = viewableImpression; return this; }

        public Verification build() {
            return new Verification(this);
        }
    }
}
