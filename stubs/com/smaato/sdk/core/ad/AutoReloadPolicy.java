// Stand-in for the ad SDK's auto-reload policy.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.log.Logger;

public final class AutoReloadPolicy {
    public final AutoReloadConfig config;
    public int intervalSeconds;
    public boolean started;

    public AutoReloadPolicy(Logger logger, AutoReloadConfig config, AppBackgroundAwareHandler handler) {
        this.config = config;
    }
}
