// Stand-in for the ad SDK's com.smaato.sdk.core.util.AppMetaData (reads the app's manifest meta-data).
package com.smaato.sdk.core.util;

import android.app.Application;

import com.smaato.sdk.core.log.Logger;

public class AppMetaData {
    public final Application application;
    public final Logger logger;

    public AppMetaData(Application application, Logger logger) {
        this.application = application;
        this.logger = logger;
    }
}
