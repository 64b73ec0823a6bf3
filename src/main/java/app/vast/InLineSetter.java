/*
 * Adapts an InLine.Builder to a Consumer whose kind picks one of three String setters.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;

public final class InLineSetter implements Consumer {
    public final int kind;
    public final InLine.Builder builder;

    public InLineSetter(InLine.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kind 0 sets the ad serving id and kind 1 the title, and every other kind, negatives
        // included, sets the description; each cast needs a String or null.
        switch (this.kind) {
            case 0:
                this.builder.setAdServingId((String) obj);
                return;
            case 1:
                this.builder.setAdTitle((String) obj);
                return;
            default:
                this.builder.setDescription((String) obj);
                return;
        }
    }
}
