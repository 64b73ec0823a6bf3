/*
 * Runnable that applies a fixed width and height to a view's layout params when run, with id
 * choosing the target: 0 resizes child e of a VideoPlayerView and centres it, and any other value
 * resizes a VastElementView itself. The group is cast according to id, so a group of the wrong
 * type for its id throws ClassCastException when run.
 */
package vast.player.internal;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class LayoutSizeRunnable implements Runnable {
    public final int id;
    public final ViewGroup group;
    public final int width;
    public final int height;

    public LayoutSizeRunnable(ViewGroup viewGroup, int width, int height, int index) {
        this.id = index;
        this.group = viewGroup;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        switch (id){
            case 0:
                VideoPlayerView view = (VideoPlayerView)group;
                // The cast requires e to sit in a FrameLayout, since gravity is only available on
                // FrameLayout.LayoutParams.
                FrameLayout.LayoutParams paramsFl = (FrameLayout.LayoutParams) view.e.getLayoutParams();
                paramsFl.width = width;
                paramsFl.height = height;
                // A smaller child sits centred in the player view.
                paramsFl.gravity = Gravity.CENTER;
                view.e.setLayoutParams(paramsFl);
                break;
            default:
                VastElementView elementView = (VastElementView)group;
                ViewGroup.LayoutParams paramsVg = elementView.getLayoutParams();
                paramsVg.width = width;
                paramsVg.height = height;
                // The params are changed in place, and setLayoutParams is still called so the view
                // requests a new layout with the new size.
                elementView.setLayoutParams(paramsVg);
        }
    }
}
