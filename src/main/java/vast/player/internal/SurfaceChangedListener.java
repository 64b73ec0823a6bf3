/*
 * On a surface size change, gives playerView.f to a ResizeConsumer built with id 1, which stores
 * the surface as its target together with the new width and height.
 */
package vast.player.internal;

import android.view.Surface;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceChangedListener implements VastSurfaceHolder.OnSurfaceChangedListener {
    public final VideoPlayerView playerView;

    public SurfaceChangedListener(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onSurfaceChanged(Surface surface, int width, int height) {
        // Arguments follow ResizeConsumer's constructor order: target, width, height, then id.
        Objects.onNotNull(
                playerView.f,
                new ResizeConsumer(
                        surface,
                        width,
                        height,
                        1
                )
        );
    }
}
