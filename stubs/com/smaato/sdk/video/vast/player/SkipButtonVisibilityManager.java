// Stand-in for the ad SDK's skip button timing: fades the skip button in once the skip offset is reached.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.Threads;
import vast.player.internal.VisibilityFadeRunnable;

public final class SkipButtonVisibilityManager {
    private final VideoTimings timings;

    private SkipButtonVisibilityManager(VideoTimings timings) {
        this.timings = timings;
    }

    public static SkipButtonVisibilityManager create(VideoTimings timings) {
        return new SkipButtonVisibilityManager(timings);
    }

    public void a(long positionMs, VideoPlayerView view) {
        if (positionMs >= timings.skipOffsetMillis) {
            Threads.runOnUi(new VisibilityFadeRunnable(view, 0));
        }
    }
}
