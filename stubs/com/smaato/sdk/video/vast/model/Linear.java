// Stand-in for the ad SDK's VAST <Linear> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Linear {
    public final String duration;
    public final AdParameters adParameters;
    public final List<MediaFile> mediaFiles;
    public final VideoClicks videoClicks;
    public final List<VastBeacon> trackingEvents;
    public final List<Icon> icons;

    public Linear() {
        this(new Builder());
    }

    private Linear(Builder b) {
        duration = b.duration;
        adParameters = b.adParameters;
        mediaFiles = b.mediaFiles;
        videoClicks = b.videoClicks;
        trackingEvents = b.trackingEvents;
        icons = b.icons;
    }

    public static final class Builder {
        private String duration;
        private AdParameters adParameters;
        private List<MediaFile> mediaFiles;
        private VideoClicks videoClicks;
        private List<VastBeacon> trackingEvents;
        private List<Icon> icons;

        public Builder setDuration(String duration) { this.duration = duration; return this; }
        public Builder setAdParameters(AdParameters adParameters) { this.adParameters = adParameters; return this; }
        public Builder setMediaFiles(List<MediaFile> mediaFiles) { this.mediaFiles = mediaFiles; return this; }
        public Builder setVideoClicks(VideoClicks videoClicks) { this.videoClicks = videoClicks; return this; }
        public Builder setTrackingEvents(List<VastBeacon> trackingEvents) { this.trackingEvents = trackingEvents; return this; }
        public Builder setIcons(List<Icon> icons) { this.icons = icons; return this; }

        public Linear build() {
            return new Linear(this);
        }
    }
}
