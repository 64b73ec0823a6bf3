// Stand-in for the ad SDK's video player view: the video surface, skip and mute buttons and the progress.
package com.smaato.sdk.video.vast.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class VideoPlayerView extends FrameLayout {
    /** Skip button, hidden until it may be used. */
    public final View b;
    public final View muteButton;
    /** The video surface. */
    public final View e;
    public final ProgressBar progressBar;
    public final TextView countdown;
    public b_2 f;

    public VideoPlayerView(Context context) {
        super(context);
        e = new View(context);
        addView(e, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar);
        countdown = new TextView(context);
        addView(countdown);
        muteButton = new View(context);
        addView(muteButton);
        b = new View(context);
        b.setVisibility(INVISIBLE);
        addView(b);
    }

    public void setMuted(boolean muted) {
        muteButton.setSelected(muted);
    }

    public void updateProgress(long positionMs, long durationMs, String remainingSeconds) {
        progressBar.setMax((int) durationMs);
        progressBar.setProgress((int) positionMs);
        countdown.setText(remainingSeconds);
    }
}
