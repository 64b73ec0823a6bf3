// Stand-in for the ad SDK's VAST <IconClicks> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

public final class IconClicks {
    public final String iconClickThrough;

    private IconClicks(Builder b) {
        iconClickThrough = b.iconClickThrough;
    }

    public static final class Builder {
        private String iconClickThrough;

        public Builder setIconClickThrough(String iconClickThrough) { this.iconClickThrough = iconClickThrough; return this; }

        public IconClicks build() {
            return new IconClicks(this);
        }
    }
}
