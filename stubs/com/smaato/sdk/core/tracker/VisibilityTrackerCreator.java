// Stand-in for the ad SDK's visibility tracker factory.
package com.smaato.sdk.core.tracker;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;

public class VisibilityTrackerCreator {
    public final double visibilityRatio;
    public final long visibilityTimeMillis;
    public final String moduleName;

    public VisibilityTrackerCreator(Logger logger, double visibilityRatio, long visibilityTimeMillis, AppBackgroundDetector detector, String moduleName) {
        this.visibilityRatio = visibilityRatio;
        this.visibilityTimeMillis = visibilityTimeMillis;
        this.moduleName = moduleName;
    }
}
