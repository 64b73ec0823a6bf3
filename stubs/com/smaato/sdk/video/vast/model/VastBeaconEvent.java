// Stand-in for the ad SDK's VAST beacon events.
package com.smaato.sdk.video.vast.model;

public enum VastBeaconEvent {
    SMAATO_IMPRESSION, SMAATO_VIDEO_CLICK_THROUGH
}
