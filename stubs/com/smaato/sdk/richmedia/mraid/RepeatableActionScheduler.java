// Stand-in for the ad SDK's repeating MRAID action: handler, timer runnable and delay.
package com.smaato.sdk.richmedia.mraid;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;

public final class RepeatableActionScheduler {
    public final AppBackgroundAwareHandler b;
    public Runnable c;
    public final long e;

    public RepeatableActionScheduler(AppBackgroundAwareHandler handler, long delayMillis) {
        this.b = handler;
        this.e = delayMillis;
    }
}
