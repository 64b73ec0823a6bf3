/*
 * Holds what PlayerSetupConsumer's mode 0 reads to build a presenter: the icon and companion
 * presenter factories, the state-machine factory and the impression counting type. The constructor
 * rejects a null for each of its five arguments through requireNonNull.
 */
package vast.player.internal;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

import player.VastVideoPlayerConfig;

public final class PresenterDependencies {

    /**
     * Not set by the constructor and not final, so it stays null until assigned;
     * PlayerSetupConsumer passes whatever it holds at accept time to both presenter factories.
     */
    public ImpressionCountingType impressionCountingType;

    public final VastVideoPlayerConfig playerConfig;
    public final CompanionPresenterFactory companionFactory;
    public final IconPresenterFactory iconFactory;

    public final VisibilityTrackerCreator visibilityTrackerCreator;

    public final VastVideoPlayerStateMachineFactory stateMachineFactory;

    public PresenterDependencies(VastVideoPlayerConfig playerConfig, CompanionPresenterFactory companionPresenterFactory, IconPresenterFactory iconPresenterFactory, VisibilityTrackerCreator visibilityTrackerCreator, VastVideoPlayerStateMachineFactory stateMachineFactory) {
        this.playerConfig = Objects.requireNonNull(playerConfig);
        this.companionFactory = Objects.requireNonNull(companionPresenterFactory);
        this.iconFactory = Objects.requireNonNull(iconPresenterFactory);
        this.visibilityTrackerCreator = Objects.requireNonNull(visibilityTrackerCreator);
        this.stateMachineFactory = Objects.requireNonNull(stateMachineFactory);
    }
}
