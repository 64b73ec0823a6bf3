/*
 * Adapts a Creative.Builder to a Consumer, routing each value by kind to one setter.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class CreativeSetter implements Consumer {
    public final int kind;
    public final Creative.Builder builder;

    public CreativeSetter(Creative.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kinds 0, 2 and 3 or higher take a String (id, ad id, API framework), and kind 1 takes an
        // Integer sequence, so a String there throws ClassCastException; negative kinds also reach
        // the API framework setter.
        switch (this.kind) {
            case 0:
                this.builder.setId((String) obj);
                return;
            case 1:
                this.builder.setSequence((Integer) obj);
                return;
            case 2:
                this.builder.setAdId((String) obj);
                return;
            default:
                this.builder.setApiFramework((String) obj);
                return;
        }
    }
}
