// Stand-in for the ad SDK's VAST <Extension> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Extension {
    public final List<Verification> adVerifications;

    private Extension(Builder b) {
        adVerifications = b.adVerifications;
    }

    public static final class Builder {
        private List<Verification> adVerifications;

        public Builder setAdVerifications(List<Verification> adVerifications) { this.adVerifications = adVerifications; return this; }

        public Extension build() {
            return new Extension(this);
        }
    }
}
