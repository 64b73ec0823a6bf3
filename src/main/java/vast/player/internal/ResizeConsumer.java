/*
 * Consumer whose id chooses one of three actions on the value passed to accept. Id 0 resizes
 * through model.b against a VideoPlayerView target using the stored width and height. Id 1 only
 * null-checks the b_2 it receives. Any other id forwards the target SurfaceHolder's surface and
 * the sizes to an OnSurfaceChangedListener.
 */
package vast.player.internal;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

import java.util.Objects;

public final class ResizeConsumer implements Consumer {
    /**
     * Besides choosing the case, id fixes which types target and the accepted value must have,
     * since each case casts both.
     */
    public final int id;
    public final Object target;
    public final int width;
    public final int height;

    public ResizeConsumer(Object target, int width, int height, int id) {
        this.id = id;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object obj) {
        switch (id) {
            case 0: {
                VideoPlayerView videoPlayerView = (VideoPlayerView) target;
                com.smaato.sdk.video.vast.player.b_2 model = (com.smaato.sdk.video.vast.player.b_2) obj;

                // A null target view throws here, before any resize is attempted.
                Objects.requireNonNull(videoPlayerView);

                model.b.resizeToContainerSizes(videoPlayerView, width, height);
                return;
            }

            case 1: {
                com.smaato.sdk.video.vast.player.b_2 model = (com.smaato.sdk.video.vast.player.b_2) obj;
                Objects.requireNonNull(model);
                return;
            }

            default: {
                SurfaceHolder holder = (SurfaceHolder) target;
                VastSurfaceHolder.OnSurfaceChangedListener listener = (VastSurfaceHolder.OnSurfaceChangedListener) obj;
                Surface surface = holder.getSurface();
                // A null surface is skipped without error, so the listener hears of a change only
                // when the holder returns a surface.
                if (surface != null) {
                    listener.onSurfaceChanged(surface, width, height);
                    return;
                }

                return;
            }
        }
    }
}
