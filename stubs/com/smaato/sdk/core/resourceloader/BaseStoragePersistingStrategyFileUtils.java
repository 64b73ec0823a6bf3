// Stand-in for the ad SDK's cache file helper.
package com.smaato.sdk.core.resourceloader;

import android.app.Application;

import com.smaato.sdk.core.log.Logger;

public final class BaseStoragePersistingStrategyFileUtils {
    public final Application application;

    public BaseStoragePersistingStrategyFileUtils(Logger logger, Application application) {
        this.application = application;
    }
}
