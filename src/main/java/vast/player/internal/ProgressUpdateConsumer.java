/*
 * Given a VideoPlayerView, posts c0_2 with position, duration and the remaining whole seconds to
 * the UI thread through Threads.runOnUi, then calls model.d.a with the position and the view on
 * the calling thread.
 */
package vast.player.internal;

import com.applovin.exoplayer2.b.c0_2;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import java.util.Objects;

public final class ProgressUpdateConsumer implements Consumer {
    public final com.smaato.sdk.video.vast.player.b_2 model;
    public final long position;
    public final long duration;

    public ProgressUpdateConsumer(com.smaato.sdk.video.vast.player.b_2 model, long position, long duration) {
        this.model = model;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void accept(Object obj) {
        VideoPlayerView view = (VideoPlayerView) obj;
        long progressSeconds = position / 1000;
        // Both values are cut to whole seconds before subtracting: duration 30500 and position
        // 12900 give 30 - 12, so the string is "18".
        String remainingSecond = String.valueOf(((int) (duration / 1000)) - ((int) progressSeconds));
        // A null model or view throws NullPointerException here, before anything is posted.
        Objects.requireNonNull(model);
        Objects.requireNonNull(view);
        Threads.runOnUi(new c0_2(view, position, duration, remainingSecond));
        model.d.a(position, view);
    }
}
