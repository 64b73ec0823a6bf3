/*
 * Reacts to the app update info that arrives on success.
 */
package listeners;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.quasadex.guidbooks.ui.MainActivity;

/** After the update flow starts: once the update is downloaded, the snackbar offers to install it. */
public class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    private final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // The snackbar appears only when info.d equals InstallStatus.DOWNLOADED; any other value
        // does nothing.
        if (info.d == InstallStatus.DOWNLOADED) {
            MainActivity.showUpdateSnackbar(activity);
        }
    }
}
