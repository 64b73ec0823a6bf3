// Stand-in for the ad SDK's VAST tracking event names.
package com.smaato.sdk.video.vast.model;

public enum VastEvent {
    CREATIVE_VIEW, START, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETE, MUTE, UNMUTE, PAUSE, RESUME,
    SKIP, PROGRESS, CLOSE_LINEAR;

    /** Maps a VAST event name such as "firstQuartile"; null when unknown. */
    public static VastEvent parse(String name) {
        for (VastEvent event : values()) {
            if (event.name().replace("_", "").equalsIgnoreCase(name)) {
                return event;
            }
        }
        return null;
    }
}
