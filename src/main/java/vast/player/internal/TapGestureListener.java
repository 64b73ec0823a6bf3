/*
 * Gesture listener that reacts only to single taps, passing view.f and a c_2 built from the
 * MotionEvent and 8 to Objects.onNotNull; every other gesture keeps the stub behaviour.
 */
package vast.player.internal;

import android.view.MotionEvent;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StubOnGestureListener;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class TapGestureListener extends StubOnGestureListener {
    public final VideoPlayerView view;

    public TapGestureListener(VideoPlayerView videoPlayerView) {
        this.view = videoPlayerView;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Objects.onNotNull(
                view.f,
                new com.smaato.sdk.richmedia.widget.c_2(
                        motionEvent,
                        8
                )
        );
        // Returns true for every single tap, so the tap is reported as consumed even when f is
        // null.
        return true;
    }
}
