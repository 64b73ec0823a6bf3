// Stand-in for the ad SDK's handler that posts tagged delayed actions.
package com.smaato.sdk.core.appbgdetection;

import android.os.Handler;

import com.smaato.sdk.core.log.Logger;

public final class AppBackgroundAwareHandler {
    public final Handler handler;
    public final AppBackgroundDetector detector;

    public AppBackgroundAwareHandler(Logger logger, Handler handler, AppBackgroundDetector detector) {
        this.handler = handler;
        this.detector = detector;
    }

    public void postDelayed(String tag, Runnable action, long delayMillis, Object token) {
        handler.postDelayed(action, delayMillis);
    }
}
