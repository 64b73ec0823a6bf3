/*
 * When a surface becomes available, gives playerView.f to a SurfaceConsumer with action 0, which
 * sets the surface on the player and starts it; width and height are not passed on.
 */
package vast.player.internal;

import android.view.Surface;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceAvailableListener implements VastSurfaceHolder.OnSurfaceAvailableListener {
    public final VideoPlayerView playerView;

    public SurfaceAvailableListener(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onSurfaceAvailable(Surface surface, int width, int height) {
        Objects.onNotNull(
                playerView.f,
                new SurfaceConsumer(surface, 0)
        );
    }
}
