// Stand-in for the ad SDK's VAST <VastBeacon> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

public final class VastBeacon {
    public final String id;
    public final String uri;

    private VastBeacon(Builder b) {
        id = b.id;
        uri = b.uri;
    }

    public static final class Builder {
        private String id;
        private String uri;

        public Builder setId(String id) { this.id = id; return this; }
        public Builder setUri(String uri) { this.uri = uri; return this; }

        public VastBeacon build() {
            return new VastBeacon(this);
        }
    }
}
