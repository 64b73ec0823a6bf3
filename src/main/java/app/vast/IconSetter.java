/*
 * Adapts an Icon.Builder to a Consumer, where the kind fixed at construction picks which setter
 * receives each parsed attribute value.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconSetter implements Consumer {
    public final int kind;
    public final Icon.Builder builder;

    public IconSetter(Icon.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Duration, offset and both positions are passed on as String with no conversion here;
        // only pxRatio, width and height (kinds 4 to 6) expect Float.
        switch (this.kind) {
            case 0:
                this.builder.setProgram((String) obj);
                return;
            case 1:
                this.builder.setDuration((String) obj);
                return;
            case 2:
                this.builder.setOffset((String) obj);
                return;
            case 3:
                this.builder.setApiFramework((String) obj);
                return;
            case 4:
                this.builder.setPxRatio((Float) obj);
                return;
            case 5:
                this.builder.setWidth((Float) obj);
                return;
            case 6:
                this.builder.setHeight((Float) obj);
                return;
            case 7:
                this.builder.setXPosition((String) obj);
                return;
            // Kind 8, and any kind not matched above, sets the Y position.
            default:
                this.builder.setYPosition((String) obj);
                return;
        }
    }
}
