// Stand-in for the ad SDK's video player view factory.
package com.smaato.sdk.video.vast.widget;

public final class VideoPlayerViewFactory {
}
