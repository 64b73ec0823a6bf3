/*
 * Each of the two constants accepts a model, passes model.g to Objects.onNotNull, and calls the
 * primary or secondary click method on the listener it yields.
 */
package vast.player.internal;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.b_2;

/**
 * Delivers a click on the player's primary or secondary control to the player model's listener.
 */
public enum ControlClickActions implements Consumer<b_2> {
    PRIMARY_CONTROL_CLICK,
    SECONDARY_CONTROL_CLICK;

    @Override
    public void accept(b_2 model) {
        Objects.onNotNull(model.g, listener -> {
            // Only PRIMARY_CONTROL_CLICK takes this branch, and SECONDARY_CONTROL_CLICK falls to
            // the else.
            if (this == PRIMARY_CONTROL_CLICK) {
                listener.onPrimaryClick();
            } else {
                listener.onSecondaryClick();
            }
        });
    }
}
