/*
 * Passes each value it accepts, cast to String, to setDuration on the Linear.Builder it was built
 * with.
 */
package vastparsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Linear;

/** Kind 1: the Duration text of a Linear, set on its builder. */
public final class LinearBuilderConsumer implements Consumer {
    public final int kind;
    public final Linear.Builder builder;

    public LinearBuilderConsumer(Linear.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object duration) {
        // A non-String argument throws ClassCastException before the builder changes.
        builder.setDuration((String) duration);
    }
}
