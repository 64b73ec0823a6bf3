// Stand-in for the ad SDK's VAST video player presenter: holds the parts it is built from.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import vast.player.internal.VideoPlayerEvent;
import vast.player.internal.VideoPlayerState;

public class VastVideoPlayerPresenter {
    public final Logger logger;
    public final VastVideoPlayerModel model;
    public final VastElementPresenter companionPresenter;
    public final VastElementPresenter iconPresenter;
    public final b_2 playerModel;
    public final StateMachine<VideoPlayerEvent, VideoPlayerState> stateMachine;

    public VastVideoPlayerPresenter(Logger logger, VastVideoPlayerModel model, VastElementPresenter companionPresenter,
                                    VastElementPresenter iconPresenter, b_2 playerModel,
                                    StateMachine<VideoPlayerEvent, VideoPlayerState> stateMachine) {
        this.logger = logger;
        this.model = model;
        this.companionPresenter = companionPresenter;
        this.iconPresenter = iconPresenter;
        this.playerModel = playerModel;
        this.stateMachine = stateMachine;
    }
}
