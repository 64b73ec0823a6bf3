// Stand-in for Open Measurement's ad events, recording the loaded event.
package com.iab.omid.library.smaato.adsession;

import com.iab.omid.library.smaato.adsession.media.VastProperties;

public final class AdEvents {
    public VastProperties loaded;

    public void loaded(VastProperties properties) {
        // Only stored; the OM SDK signals loaded to its ad session.
        loaded = properties;
    }
}
