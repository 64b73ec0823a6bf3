/*
 * Reads the current position and the duration from model.a, then passes both to the
 * VideoPlayerView it is given, along with a whole-second remainder as a string.
 */
package vast.player.internal;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

/**
 * Kind 2 runs as playback starts on a new surface: the view shows where playback stands before
 * the first position poll.
 */
public final class PlayerViewConsumer implements Consumer {
    public final int kind;
    public final com.smaato.sdk.video.vast.player.b_2 model;

    public PlayerViewConsumer(com.smaato.sdk.video.vast.player.b_2 model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        long position = model.a.getCurrentPositionMillis();
        // Each value is cut to whole seconds before the subtraction: position 12500 and duration
        // 30000 give 30 − 12, so the label reads 18.
        long duration = model.a.getDuration();
        ((VideoPlayerView) obj).updateProgress(position, duration, String.valueOf(duration / 1000 - position / 1000));
    }
}
