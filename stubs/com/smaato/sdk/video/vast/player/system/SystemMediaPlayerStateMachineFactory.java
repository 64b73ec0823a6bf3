// Stand-in for the ad SDK's media player state machine factory.
package com.smaato.sdk.video.vast.player.system;

public final class SystemMediaPlayerStateMachineFactory {
}
