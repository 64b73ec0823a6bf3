/*
 * Routes a click on a player control to view.f through Objects.onNotNull, picking the primary
 * control-click action for action 0 and the secondary one for any other value.
 */
package vast.player.internal;

import android.view.View;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPlayerView view;

    public ControlClickListener(VideoPlayerView videoPlayerView, int action) {
        this.action = action;
        this.view = videoPlayerView;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is special; every other action value, negative ones included, falls to the
        // secondary click.
        switch (action){
            case 0:
                Objects.onNotNull(view.f, ControlClickActions.PRIMARY_CONTROL_CLICK);
                break;

            default:
                Objects.onNotNull(view.f, ControlClickActions.SECONDARY_CONTROL_CLICK);
                break;

        }
    }
}
