// Stand-in for the ad SDK's video timings: when the skip button may show.
package com.smaato.sdk.video.vast.player;

public final class VideoTimings {
    public final long skipOffsetMillis;

    public VideoTimings(long skipOffsetMillis) {
        this.skipOffsetMillis = skipOffsetMillis;
    }
}
