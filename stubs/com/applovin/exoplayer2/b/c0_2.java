// Stand-in for the media player's runnable that shows playback progress on the video player view.
package com.applovin.exoplayer2.b;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class c0_2 implements Runnable {
    private final VideoPlayerView view;
    private final long position;
    private final long duration;
    private final String remainingSeconds;

    public c0_2(VideoPlayerView view, long position, long duration, String remainingSeconds) {
        this.view = view;
        this.position = position;
        this.duration = duration;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public void run() {
        view.updateProgress(position, duration, remainingSeconds);
    }
}
