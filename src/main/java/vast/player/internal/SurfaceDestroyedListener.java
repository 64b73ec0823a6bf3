/*
 * When the surface is destroyed, first runs SurfaceConsumer action 1 on playerView.f, which clears
 * the surface from the player and pauses it, then releases the surface.
 */
package vast.player.internal;

import android.view.Surface;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceDestroyedListener implements VastSurfaceHolder.OnSurfaceDestroyedListener {
    public final VideoPlayerView playerView;

    @Override
    public final void onSurfaceDestroyed(Surface surface) {
        Objects.onNotNull(
                playerView.f,
                new SurfaceConsumer(surface, 1)
        );
        // Release comes after the clearing step above and happens whether or not f is null.
        surface.release();
    }

    // Direct constructor storage.
    public SurfaceDestroyedListener(VideoPlayerView videoPlayerView) {
        this.playerView = videoPlayerView;
    }
}
