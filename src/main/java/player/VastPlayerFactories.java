/*
 * ClassFactory lambdas that the container runs to build the VAST video player's parts. Most just
 * call a no-argument constructor; the visibility ones are chained by the name
 * VAST_ELEMENT_VISIBILITY: the config registered under it feeds the tracker creator, and that
 * creator, also fetched by name, goes into both the player config and the presenter dependencies.
 */
package player;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerViewFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;
import com.smaato.sdk.video.vast.player.a_2;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.VideoPlayerViewFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

import vast.player.internal.PresenterDependencies;

/**
 * Factories of the VAST video player, its views, trackers and settings. The player's VAST elements
 * are visible when one percent of them shows, as for the other ad formats.
 */
public final class VastPlayerFactories {
    /**
     * Ratio 0.01 and time 0 mean an element counts as visible as soon as one percent of it is on
     * screen, with no minimum duration.
     */
    public static final ClassFactory VISIBILITY_CONFIG = c -> new VisibilityPrivateConfig.Builder().visibilityRatio(0.01).visibilityTimeMillis(0L).build();
    /**
     * Reads the config by name rather than by class, so VISIBILITY_CONFIG must be registered under
     * VAST_ELEMENT_VISIBILITY for this factory to find it; the same string names the tracker
     * creator.
     */
    public static final ClassFactory VISIBILITY_TRACKER_CREATOR = c -> {
        VisibilityPrivateConfig config = c.get("VAST_ELEMENT_VISIBILITY", VisibilityPrivateConfig.class);
        return new VisibilityTrackerCreator(DiLogLayer.getLoggerFrom(c), config.getVisibilityRatio(), config.getVisibilityTimeMillis(), c.get(AppBackgroundDetector.class), "VAST_ELEMENT_VISIBILITY");
    };
    public static final ClassFactory VAST_VIDEO_PLAYER_CREATOR = c -> new VastVideoPlayerCreator();
    public static final ClassFactory VAST_VIDEO_PLAYER_VIEW_FACTORY = c -> new VastVideoPlayerViewFactory();
    public static final ClassFactory VIDEO_PLAYER_VIEW_FACTORY = c -> new VideoPlayerViewFactory();
    public static final ClassFactory PLAYER_DEPENDENCY = c -> new a_2();
    /**
     * Needs five entries: the player config, the companion and icon presenter factories that
     * VastPlayerModules.CORE_MODULE registers, the named tracker creator and the state machine
     * factory.
     */
    public static final ClassFactory PRESENTER_DEPENDENCIES = c -> new PresenterDependencies(c.get(VastVideoPlayerConfig.class), c.get(CompanionPresenterFactory.class), c.get(IconPresenterFactory.class), c.get("VAST_ELEMENT_VISIBILITY", VisibilityTrackerCreator.class), c.get(VastVideoPlayerStateMachineFactory.class));
    public static final ClassFactory STATE_MACHINE_FACTORY = c -> new VastVideoPlayerStateMachineFactory();
    /**
     * Builds the settings with muted false and a null impression counting type; the tracker
     * creator and repeatable action factory come from the container.
     */
    public static final ClassFactory VAST_VIDEO_PLAYER_CONFIG = c -> new VastVideoPlayerConfig(false, c.get("VAST_ELEMENT_VISIBILITY", VisibilityTrackerCreator.class), c.get(RepeatableActionFactory.class), null);
    public static final ClassFactory VIDEO_PLAYER_PREPARER = c -> new VideoPlayerPreparer();
    public static final ClassFactory RESOURCE_DATA_CONVERTER = c -> new VastScenarioResourceDataConverter();
    public static final ClassFactory EVENT_TRACKER_CREATOR = c -> new VastEventTrackerCreator();
    public static final ClassFactory BEACON_TRACKER_CREATOR = c -> new VastBeaconTrackerCreator();
    public static final ClassFactory REPEATABLE_ACTION_FACTORY = c -> new RepeatableActionFactory();
}
