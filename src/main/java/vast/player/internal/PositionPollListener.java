/*
 * Repeatable-action listener that polls model.a for the playback position and, only when it
 * differs from the value stored in model.j, stores it there and sends position and duration
 * onward. The pair goes to model.g through ProgressConsumer and to model.i.get() through
 * ProgressUpdateConsumer.
 */
package vast.player.internal;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.RepeatableAction;

public final class PositionPollListener implements RepeatableAction.Listener {
    public final com.smaato.sdk.video.vast.player.b_2 model;

    @Override
    public final void doAction() {
        long rawPosition = model.a.getCurrentPositionMillis();
        long previous = model.j;
        // A position equal to the last stored one sends nothing and leaves j untouched.
        if (rawPosition != previous) {
            model.j = rawPosition;
            long dur = model.a.getDuration();
            Objects.onNotNull(model.g, new ProgressConsumer(rawPosition, dur));
            Objects.onNotNull(model.i.get(), new ProgressUpdateConsumer(model, rawPosition, dur));
        }
    }

    // Direct constructor storage.
    public PositionPollListener(com.smaato.sdk.video.vast.player.b_2 model) {
        this.model = model;
    }
}
