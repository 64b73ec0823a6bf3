// Stand-in for the ad SDK's VAST video player view factory.
package com.smaato.sdk.video.vast.player;

public final class VastVideoPlayerViewFactory {
}
