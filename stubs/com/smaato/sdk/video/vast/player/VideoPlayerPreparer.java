// Stand-in for the ad SDK's video player preparer.
package com.smaato.sdk.video.vast.player;

public final class VideoPlayerPreparer {
}
