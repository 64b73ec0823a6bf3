// Stand-in for the ad SDK's holder of the cookie sync manager.
package com.smaato.sdk.core.browser;

import android.app.Application;

public final class CookieSyncManagerHolder {
    public final Application application;

    public CookieSyncManagerHolder(Application application) {
        this.application = application;
    }
}
