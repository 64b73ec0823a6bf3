/*
 * Turns a player volume change into a muted flag and passes it to the VideoPlayerView from
 * model.i.get() with BooleanValueConsumer mode 4 and to model.g with mode 5.
 */
package vast.player.internal;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import consumers.BooleanValueConsumer;

public final class VolumeChangeListener implements VideoPlayer.OnVolumeChangeListener {
    public final com.smaato.sdk.video.vast.player.b_2 model;

    // Direct constructor storage.
    public VolumeChangeListener(com.smaato.sdk.video.vast.player.b_2 model) {
        this.model = model;
    }

    @Override
    public final void onVolumeChanged(float volume) {
        // Exact comparison: only a volume of exactly 0 counts as muted, so 0.01 gives false.
        boolean muted = volume == 0.0f;
        // The view is read once per change and handed to Objects.onNotNull; model.g is handed over
        // in a separate call.
        VideoPlayerView videoPlayerView = model.i.get();
        BooleanValueConsumer viewConsumer = new BooleanValueConsumer(
                muted,
                4
        );


        Objects.onNotNull(
                videoPlayerView,
                viewConsumer
        );

        Objects.onNotNull(
                model.g,
                new BooleanValueConsumer(
                        muted,
                        5
                )
        );
    }
}
