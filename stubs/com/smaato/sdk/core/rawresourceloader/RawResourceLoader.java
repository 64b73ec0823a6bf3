// Stand-in for the ad SDK's raw-resource loader.
package com.smaato.sdk.core.rawresourceloader;

import android.app.Application;

public final class RawResourceLoader {
    public final Application application;

    public RawResourceLoader(Application application) {
        this.application = application;
    }
}
