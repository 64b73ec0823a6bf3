// Stand-in for the ad SDK's error for a video player in a broken state.
package com.smaato.sdk.video.vast.player.exception;

public class MalformedVideoPlayerException extends Exception {
    public MalformedVideoPlayerException(String message) {
        super(message);
    }
}
