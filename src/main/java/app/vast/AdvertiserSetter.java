/*
 * Writes one parsed Advertiser string into an Advertiser.Builder: kind 0 fills the id and any
 * other kind the name.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;

public final class AdvertiserSetter implements Consumer {
    // Selects which builder setter accept calls
    public final int kind;
    public final Advertiser.Builder builder;

    public AdvertiserSetter(Advertiser.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches cast to String, so a non-String value throws ClassCastException whatever
        // the kind.
        switch (this.kind) {
            case 0:
                this.builder.setId((String) obj);
                return;
            default:
                this.builder.setName((String) obj);
                return;
        }
    }
}
