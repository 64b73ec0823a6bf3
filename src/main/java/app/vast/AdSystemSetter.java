/*
 * Writes one parsed AdSystem string into an AdSystem.Builder, using the version setter for kind 0
 * and the server-name setter for any other kind.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdSystem;

public final class AdSystemSetter implements Consumer {
    // Selects which builder setter accept calls
    public final int kind;
    public final AdSystem.Builder builder;

    public AdSystemSetter(AdSystem.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The kind is final, so one instance always feeds the same setter.
        switch (this.kind) {
            case 0:
                this.builder.setVersion((String) obj);
                return;
            default:
                this.builder.setServerName((String) obj);
                return;
        }
    }
}
