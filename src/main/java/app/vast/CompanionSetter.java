/*
 * Adapts a Companion.Builder to a Consumer so each parsed attribute or tag value reaches one
 * setter chosen by kind. The cast must match that setter: Float for sizes and ratios, String for
 * identifiers and text, and List for tracking events.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionSetter implements Consumer {
    public final int kind;
    public final Companion.Builder builder;

    public CompanionSetter(Companion.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // A value of the wrong type fails the cast with ClassCastException, while a null passes
        // the cast and reaches the setter as null.
        switch (this.kind) {
            case 0:
                this.builder.setId((String) obj);
                return;
            case 1:
                this.builder.setExpandedWidth((Float) obj);
                return;
            case 2:
                this.builder.setExpandedHeight((Float) obj);
                return;
            case 3:
                this.builder.setApiFramework((String) obj);
                return;
            case 4:
                this.builder.setAdSlotID((String) obj);
                return;
            case 5:
                this.builder.setPxRatio((Float) obj);
                return;
            case 6:
                this.builder.setRenderingMode((String) obj);
                return;
            case 7:
                this.builder.setWidth((Float) obj);
                return;
            case 8:
                this.builder.setHeight((Float) obj);
                return;
            case 9:
                this.builder.setAssetWidth((Float) obj);
                return;
            case 10:
                this.builder.setAssetHeight((Float) obj);
                return;
            // ChildTagDispatcher uses kinds 11 and 12 for the CompanionClickThrough and AltText
            // strings.
            case 11:
                this.builder.setCompanionClickThrough((String) obj);
                return;
            case 12:
                this.builder.setAltText((String) obj);
                return;
            // Kind 13, and any kind not matched above, lands here and expects a List.
            default:
                this.builder.setTrackingEvents((List) obj);
                return;
        }
    }
}
