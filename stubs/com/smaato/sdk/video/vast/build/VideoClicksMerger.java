// Stand-in for the ad SDK's VAST scenario building step: the video clicks merger.
package com.smaato.sdk.video.vast.build;

public final class VideoClicksMerger {
}
