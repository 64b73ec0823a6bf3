/*
 * Stores one parsed UniversalAdId string in a UniversalAdId.Builder: kind 0 sets the id registry,
 * 1 the id value, and any other kind the element's value.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class UniversalAdIdSetter implements Consumer {
    // Selects which builder setter accept calls
    public final int kind;
    public final UniversalAdId.Builder builder;

    public UniversalAdIdSetter(UniversalAdId.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The kind is final, so one instance always feeds the same setter, and every branch casts
        // to String.
        switch (this.kind) {
            case 0:
                this.builder.setIdRegistry((String) obj);
                return;
            case 1:
                this.builder.setIdValue((String) obj);
                return;
            default:
                this.builder.setValue((String) obj);
                return;
        }
    }
}
