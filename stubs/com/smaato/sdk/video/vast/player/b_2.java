// Stand-in for the ad SDK's VAST video player model: holds the player, its helpers, its view and its listener.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.lang.ref.WeakReference;

public class b_2 {
    /** What the player model reports to its presenter. */
    public interface b_3 {
        void e(long positionMs, long durationMs);

        void onMuteChanged(boolean muted);

        void onPrimaryClick();

        void onSecondaryClick();

        void onTap(float x, float y);
    }

    public final VideoPlayer a;
    public final VideoViewResizeManager b;
    public final SkipButtonVisibilityManager d;
    public b_3 g;
    public WeakReference<VideoPlayerView> i = new WeakReference<>(null);
    public long j;
    public final VastMediaFileScenario mediaFileScenario;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final RepeatableActionFactory repeatableActionFactory;
    public final ImpressionCountingType impressionCountingType;

    public b_2(VideoPlayer player, VastMediaFileScenario mediaFileScenario, VideoViewResizeManager resizeManager,
               SkipButtonVisibilityManager skipButtonVisibilityManager, VisibilityTrackerCreator visibilityTrackerCreator,
               RepeatableActionFactory repeatableActionFactory, ImpressionCountingType impressionCountingType) {
        this.a = player;
        this.mediaFileScenario = mediaFileScenario;
        this.b = resizeManager;
        this.d = skipButtonVisibilityManager;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.repeatableActionFactory = repeatableActionFactory;
        this.impressionCountingType = impressionCountingType;
    }

    /** Called before the surface goes away; this stand-in runs no timers, so there is nothing to stop. */
    public void a() {
    }
}
