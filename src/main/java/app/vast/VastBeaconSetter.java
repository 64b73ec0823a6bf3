/*
 * Feeds one parsed VastBeacon string into a VastBeacon.Builder, setting the id for kind 0 and the
 * URI for any other kind.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class VastBeaconSetter implements Consumer {
    // Selects which builder setter accept calls
    public final int kind;
    public final VastBeacon.Builder builder;

    public VastBeaconSetter(VastBeacon.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Every kind except 0 reaches setUri, so an unexpected kind still writes the URI.
        switch (this.kind) {
            case 0:
                this.builder.setId((String) obj);
                return;
            default:
                this.builder.setUri((String) obj);
                return;
        }
    }
}
