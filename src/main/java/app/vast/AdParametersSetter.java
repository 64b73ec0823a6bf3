/*
 * Routes one parsed AdParameters value into a shared AdParameters.Builder, and the kind fixed at
 * construction picks the target field.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdParameters;

public final class AdParametersSetter implements Consumer {
    // Selects which builder setter accept calls
    public final int kind;
    public final AdParameters.Builder builder;

    public AdParametersSetter(AdParameters.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 expects a Boolean for the XML-encoded flag; any other kind casts the value to
        // String, so a mismatched kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.builder.setXmlEncoded((Boolean) obj);
                return;
            default:
                this.builder.setParameters((String) obj);
                return;
        }
    }
}
