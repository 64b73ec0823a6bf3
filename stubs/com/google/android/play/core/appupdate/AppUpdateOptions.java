// Stand-in for Play Core's AppUpdateOptions (c = defaultOptions).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    final int type;

    private AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions c(int type) {
        return new AppUpdateOptions(type);
    }
}
