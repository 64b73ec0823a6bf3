// Stand-in for the ad SDK's factory of the VAST video player state machine.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.model.VastScenario;

import vast.player.internal.VideoPlayerEvent;
import vast.player.internal.VideoPlayerState;

public class VastVideoPlayerStateMachineFactory {
    public StateMachine<VideoPlayerEvent, VideoPlayerState> create(VastScenario scenario) {
        return new StateMachine<>();
    }
}
