/*
 * Connects the update snackbar's button to completeUpdate on the activity's AppUpdateManager. The
 * clicked view is not used.
 */
package listeners;

import android.view.View;

import com.quasadex.guidbooks.ui.MainActivity;

/** The update snackbar's action: completes the downloaded update. */
public class SnackbarActionListener implements View.OnClickListener {
    private final MainActivity activity;

    public SnackbarActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getAppUpdateManager().completeUpdate();
    }
}
