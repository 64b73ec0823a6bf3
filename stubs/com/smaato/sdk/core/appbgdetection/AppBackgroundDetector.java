// Stand-in for the ad SDK's app-in-background detector.
package com.smaato.sdk.core.appbgdetection;

import com.smaato.sdk.core.log.Logger;

public class AppBackgroundDetector {
    public boolean inBackground;

    public AppBackgroundDetector(Logger logger) {
    }

    public boolean isAppInBackground() {
        return inBackground;
    }
}
