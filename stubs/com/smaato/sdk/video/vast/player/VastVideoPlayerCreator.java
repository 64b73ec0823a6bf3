// Stand-in for the ad SDK's VAST video player factory.
package com.smaato.sdk.video.vast.player;

public final class VastVideoPlayerCreator {
}
