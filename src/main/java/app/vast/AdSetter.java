/*
 * Maps one parsed Ad attribute onto a shared Ad.Builder: kind 0 sets the id, 1 the sequence, 2 the
 * conditional-ad flag, and any other kind the ad type.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdSetter implements Consumer {
    // Selects which builder setter accept calls
    public final int kind;
    public final Ad.Builder builder;

    public AdSetter(Ad.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Each cast follows the kind: kind 1 needs an Integer, kind 2 a Boolean, and every other
        // kind a String.
        switch (this.kind) {
            case 0:
                this.builder.setId((String) obj);
                return;
            case 1:
                this.builder.setSequence((Integer) obj);
                return;
            case 2:
                this.builder.setConditionalAd((Boolean) obj);
                return;
            default:
                this.builder.setAdType((String) obj);
                return;
        }
    }
}
