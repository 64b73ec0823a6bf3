/*
 * Runnable whose id chooses the work. Id 0 fades child b of a VideoPlayerView from fully
 * transparent to opaque over 300 ms when it is not already visible. Any other id calls
 * onWebViewClicked(null) on a VastElementView and then clears its field e.
 */
package vast.player.internal;

import android.view.View;
import android.view.ViewGroup;

import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class VisibilityFadeRunnable implements Runnable {
    public final int id;
    public final ViewGroup group;

    @Override
    public final void run() {
        switch (id) {
            case 0: {
                VideoPlayerView videoPlayerView = (VideoPlayerView) group;
                // An already visible b is left alone, so running this again does not restart the
                // fade.
                if (videoPlayerView.b.getVisibility() != View.VISIBLE) {
                    // Alpha drops to 0 before the view becomes visible, so it appears fully
                    // transparent and then fades in rather than showing at full opacity first.
                    videoPlayerView.b.setAlpha(0.0f);
                    videoPlayerView.b.setVisibility(View.VISIBLE);
                    videoPlayerView.b.animate().alpha(1.0f).setDuration(300).start();
                    return;
                }
                return;
            }

            default: {
                VastElementView vastElementView = (VastElementView) group;
                vastElementView.onWebViewClicked(null);
                vastElementView.e = null;
            }
        }
    }

    public VisibilityFadeRunnable(ViewGroup group, int id) {
        this.id = id;
        this.group = group;
    }
}
