/*
 * An immutable holder of four values set once in the constructor; VastPlayerFactories builds it
 * with muted false, the VAST_ELEMENT_VISIBILITY tracker creator and a null impressionCountingType.
 */
package player;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;

/**
 * The VAST video player's settings, as registered in DI: whether playback starts muted, and what
 * the player model is built with.
 */
public final class VastVideoPlayerConfig {
    public final boolean muted;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final RepeatableActionFactory repeatableActionFactory;
    /**
     * May be null, as VastPlayerFactories passes it; readers must allow for that.
     */
    public final ImpressionCountingType impressionCountingType;

    public VastVideoPlayerConfig(boolean muted, VisibilityTrackerCreator visibilityTrackerCreator,
                          RepeatableActionFactory repeatableActionFactory, ImpressionCountingType impressionCountingType) {
        this.muted = muted;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.repeatableActionFactory = repeatableActionFactory;
        this.impressionCountingType = impressionCountingType;
    }
}
