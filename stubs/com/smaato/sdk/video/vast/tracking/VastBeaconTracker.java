// Stand-in for the ad SDK's VAST beacon tracker (its logger).
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.core.log.Logger;

public final class VastBeaconTracker {
    public final Logger a;

    public VastBeaconTracker(Logger logger) {
        this.a = logger;
    }
}
