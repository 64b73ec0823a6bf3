// Stand-in for the ad SDK's VAST <AdSystem> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

public final class AdSystem {
    public final String version;
    public final String serverName;

    private AdSystem(Builder b) {
        version = b.version;
        serverName = b.serverName;
    }

    public static final class Builder {
        private String version;
        private String serverName;

        public Builder setVersion(String version) { this.version = version; return this; }
        public Builder setServerName(String serverName) { this.serverName = serverName; return this; }

        public AdSystem build() {
            return new AdSystem(this);
        }
    }
}
