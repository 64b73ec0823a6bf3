// Stand-in for the ad SDK's error for media the video player cannot play.
package com.smaato.sdk.video.vast.player.exception;

public class UnsupportedVideoPlayerException extends Exception {
    public UnsupportedVideoPlayerException(String message) {
        super(message);
    }
}
