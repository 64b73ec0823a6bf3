/*
 * Writes one parsed Verification string into a Verification.Builder: kind 0 sets the vendor and
 * every other kind the verification parameters.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;

public final class VerificationSetter implements Consumer {
    // Selects which builder setter accept calls
    public final int kind;
    public final Verification.Builder builder;

    public VerificationSetter(Verification.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The builder comes from the caller, so each call changes the Verification built from it
        // later.
        switch (this.kind) {
            case 0:
                this.builder.setVendor((String) obj);
                return;
            default:
                this.builder.setVerificationParameters((String) obj);
                return;
        }
    }
}
