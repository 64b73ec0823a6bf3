// Stand-in for the ad SDK's ad-request mapper and its mapping failure.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.log.Logger;

public final class AdRequestMapper {
    public final AdLoaderPlugin plugin;

    public AdRequestMapper(Logger logger, AdLoaderPlugin plugin) {
        this.plugin = plugin;
    }

    public static final class b_2 extends Exception {
        public b_2(String message) {
            super(message);
        }
    }
}
