// Stand-in for Play Core's AppUpdateInfo (a packageName, b availableVersionCode, c updateAvailability, d installStatus).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

public class AppUpdateInfo {
    public final String a;
    public final int b;
    public final int c;
    public final int d;
    private final boolean flexibleAllowed;

    AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus, boolean flexibleAllowed) {
        a = packageName;
        b = availableVersionCode;
        c = updateAvailability;
        d = installStatus;
        this.flexibleAllowed = flexibleAllowed;
    }

    /** Non-null when an update of the options' type is allowed. */
    public Object a(AppUpdateOptions options) {
        return options.type == AppUpdateType.FLEXIBLE && flexibleAllowed ? options : null;
    }
}
