// Stand-in for the ad SDK's VAST <VideoClicks> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

public final class VideoClicks {
    public final VastBeacon clickThrough;

    private VideoClicks(Builder b) {
        clickThrough = b.clickThrough;
    }

    public static final class Builder {
        private VastBeacon clickThrough;

        public Builder setClickThrough(VastBeacon clickThrough) { this.clickThrough = clickThrough; return this; }

        public VideoClicks build() {
            return new VideoClicks(this);
        }
    }
}
