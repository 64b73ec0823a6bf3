/*
 * Receives an Either holding either a built value on the left or an exception on the right, and
 * forwards a new Either to callback, working in one of two modes fixed by the constructor. Mode 1
 * checks a VideoPlayer result, tracks an error code on failure, sets the volume and wraps the
 * player in a b_2. Mode 0 takes such a b_2 result and builds a VastVideoPlayerPresenter from it
 * with icon, companion and state-machine parts. In both modes an exception on the right is passed
 * on unchanged and nothing else is built.
 */
package vast.player.internal;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.player.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoTimings;
import com.smaato.sdk.video.vast.player.VideoViewResizeManager;
import com.smaato.sdk.video.vast.player.exception.MalformedVideoPlayerException;
import com.smaato.sdk.video.vast.player.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import player.VastVideoPlayerConfig;

public final class PlayerSetupConsumer implements NonNullConsumer {
    /**
     * 0 selects the presenter step and 1 the player step; accept treats any value other than 0 as
     * the player step.
     */
    public final int mode;

    /**
     * The four Object fields are typed per mode and cast back in accept: PresenterDependencies or
     * VastVideoPlayerConfig here, Logger or VastMediaFileScenario in payload, VastScenario or
     * VastErrorTracker in source, VastVideoPlayerModel or VideoTimings in extra.
     */
    public final Object dependencies;
    public final Object payload;
    public final Object source;
    public final Object extra;
    /**
     * Gets exactly one Either per accept call on every path that does not throw.
     */
    public final NonNullConsumer callback;

    public PlayerSetupConsumer(PresenterDependencies presenterDependencies, Logger logger, VastScenario vastScenario, VastVideoPlayerModel vastVideoPlayerModel, NonNullConsumer callback) {
        this.mode = 0;
        this.dependencies = presenterDependencies;
        this.payload = logger;
        this.source = vastScenario;
        this.extra = vastVideoPlayerModel;
        this.callback = callback;
    }

    public PlayerSetupConsumer(VastVideoPlayerConfig playerConfig, VastMediaFileScenario payload, VastErrorTracker source, NonNullConsumer callback, VideoTimings extra) {
        this.mode = 1;
        this.dependencies = playerConfig;
        this.payload = payload;
        this.source = source;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void accept(Object holder) {
        switch (mode){
            case 0:
                Either result = (Either)holder;
                PresenterDependencies presenterDependencies = (PresenterDependencies)dependencies;
                Logger logger = (Logger)payload;
                VastScenario vastScenario = (VastScenario)source;
                VastVideoPlayerModel vastVideoPlayerModel = (VastVideoPlayerModel)extra;
                NonNullConsumer consumer = callback;

                // getClass() serves as a null check: a null presenterDependencies throws
                // NullPointerException here, before the result is looked at.
                presenterDependencies.getClass();
                // When the right side is set, the left is never read and callback gets the same
                // exception object.
                Exception exception = (Exception) result.right();
                if (exception != null) {
                    consumer.accept(Either.right(exception));
                    return;
                }

                // requireNonNull makes a result with neither side set throw, instead of building a
                // presenter around null.
                com.smaato.sdk.video.vast.player.b_2 playerModel = Objects.requireNonNull((com.smaato.sdk.video.vast.player.b_2) result.left());
                // Icons are built from the media-file part of the scenario while companions get
                // the whole scenario; both receive the impression counting type as it stands at
                // this moment, since that field on the dependencies is mutable.
                VastElementPresenter iconPresenter = presenterDependencies.iconFactory.create(logger, vastScenario.vastMediaFileScenario, presenterDependencies.impressionCountingType);

                VastElementPresenter companionPresenter = presenterDependencies.companionFactory.create(logger, vastScenario, presenterDependencies.impressionCountingType);

                StateMachine<VideoPlayerEvent, VideoPlayerState> stateMachine = presenterDependencies.stateMachineFactory.create(vastScenario);

                consumer.accept(Either.left(new VastVideoPlayerPresenter(
                        logger,
                        vastVideoPlayerModel,
                        companionPresenter,
                        iconPresenter,
                        playerModel,
                        stateMachine
                )));
                break;
            default:
                VastVideoPlayerConfig playerConfig = (VastVideoPlayerConfig)dependencies;
                VastMediaFileScenario mediaFileScenario = (VastMediaFileScenario)payload;
                VastErrorTracker errorTracker = (VastErrorTracker)source;
                NonNullConsumer resultConsumer = callback;
                VideoTimings videoTimings = (VideoTimings)extra;
                Either playerResult = (Either)holder;

                // Same null check as in mode 0: a null playerConfig throws here before anything
                // is tracked.
                playerConfig.getClass();
                // Read before the result is checked, so mediaFileScenario must be non-null on the
                // failure path as well.
                MediaFile mediaFile = mediaFileScenario.mediaFile;

                Exception exc = (Exception) playerResult.right();
                if (exc == null) {
                    VideoPlayer videoPlayer = Objects.requireNonNull((VideoPlayer) playerResult.left());

                    long declaredDuration = mediaFileScenario.duration;
                    // Declared and reported durations may differ by at most 3000: 30000 against
                    // 33500 differ by 3500 and fail, while 30000 against 32000 differ by 2000 and
                    // pass. A mismatch tracks code 202 and ends with an exception, so no resize,
                    // skip-button or volume setup happens.
                    if (Math.abs(videoPlayer.getDuration() - declaredDuration) > 3000L) {
                        errorTracker.track(new PlayerState.Builder().setErrorCode(202).build());
                        resultConsumer.accept(Either.right(new Exception("Video player expecting different duration")));
                        return;
                    }

                    VideoViewResizeManager resizeManager = VideoViewResizeManager.create(mediaFile);

                    SkipButtonVisibilityManager skipButtonVisibilityManager = SkipButtonVisibilityManager.create(videoTimings);

                    // A muted config sets volume 0, otherwise full volume 1, before the player is
                    // wrapped.
                    videoPlayer.setVolume(playerConfig.muted ? 0.0F : 1.0F);

                    resultConsumer.accept(
                            Either.left(new com.smaato.sdk.video.vast.player.b_2(
                                    videoPlayer,
                                    mediaFileScenario,
                                    resizeManager,
                                    skipButtonVisibilityManager,
                                    playerConfig.visibilityTrackerCreator,
                                    playerConfig.repeatableActionFactory,
                                    playerConfig.impressionCountingType)));
                } else {
                    // Rethrowing the stored exception lets the catch clauses choose the error code
                    // by type: 405 for UnsupportedVideoPlayerException or
                    // MalformedVideoPlayerException, 400 for anything else. Nothing escapes,
                    // because exc is an Exception and the last clause catches every Exception.
                    try {
                        throw exc;
                    } catch (UnsupportedVideoPlayerException | MalformedVideoPlayerException unsupported) {
                        errorTracker.track(new PlayerState.Builder().setErrorCode(405).build());
                    } catch (Exception error) {
                        errorTracker.track(new PlayerState.Builder().setErrorCode(400).build());
                    }
                    // The original exception is forwarded, not a wrapped one, and only after its
                    // error code has been tracked.
                    resultConsumer.accept(Either.right(exc));
                }
                break;
        }
    }
}
