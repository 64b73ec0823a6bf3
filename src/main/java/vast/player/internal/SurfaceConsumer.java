/*
 * Applies a surface lifecycle step to the b_2 it receives. Action 0 hands the surface to model.a
 * and starts playback. Any other action calls model.a(), sets a null surface and pauses.
 * SurfaceAvailableListener uses 0 and SurfaceDestroyedListener uses 1.
 */
package vast.player.internal;

import android.view.Surface;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public final class SurfaceConsumer implements Consumer {
    public final int action;

    public final Surface surface;

    public SurfaceConsumer(Surface surface, int action) {
        this.action = action;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {

        switch (action) {
            case 0: {
                com.smaato.sdk.video.vast.player.b_2 model = (com.smaato.sdk.video.vast.player.b_2) obj;

                // The view step with PlayerViewConsumer 2 is handed over before the surface is set
                // and playback starts.
                Objects.onNotNull(
                        model.i.get(),
                        new PlayerViewConsumer(
                                model,
                                2
                        )
                );

                model.a.setSurface(surface);
                model.a.start();
                break;
            }

            default: {
                com.smaato.sdk.video.vast.player.b_2 model = (com.smaato.sdk.video.vast.player.b_2) obj;
                model.a();
                // The surface is cleared from the player before pausing; SurfaceDestroyedListener
                // releases the surface only after this step.
                model.a.setSurface(null);
                model.a.pause();
                break;
            }
        }
    }
}
