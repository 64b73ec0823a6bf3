// Stand-in for Play Core's AppUpdateManager: no update is available unless a test's own call offers one.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    /** What the store answers; a test sets these. */
    public static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    public static boolean flexibleUpdateAllowed;
    public static int installStatus = InstallStatus.UNKNOWN;
    /** The request code of the last update flow started, 0 if none. */
    public static int startedFlowRequestCode;
    public static boolean updateCompleted;
    private static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /** The install state changes, as the store's download reports it. */
    public static void reportInstallStatus(int status) {
        installStatus = status;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.a(new InstallState(status));
        }
    }

    /** registerListener. */
    public void c(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /** unregisterListener. */
    public void e(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** getAppUpdateInfo. */
    public Task<AppUpdateInfo> b() {
        int version = updateAvailability == UpdateAvailability.UPDATE_NOT_AVAILABLE ? 0 : 2;
        return Task.of(new AppUpdateInfo(context.getPackageName(), version, updateAvailability, installStatus, flexibleUpdateAllowed));
    }

    /** startUpdateFlowForResult with the FLEXIBLE type and request code 17326 folded in. */
    public boolean d(AppUpdateInfo info, Activity activity) {
        // Only records the code; no update screen opens and no activity result follows, unlike
        // Play Core.
        startedFlowRequestCode = 17326;
        return true;
    }

    public Task<Void> completeUpdate() {
        // Only sets a flag; Play Core installs the downloaded update and restarts the app.
        updateCompleted = true;
        return Task.of(null);
    }
}
