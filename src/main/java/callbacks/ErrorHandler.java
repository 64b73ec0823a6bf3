/*
 * Fallback for a failed config download or parse: it logs a warning with the error, then asks the
 * splash to start the main screen after its delay.
 */
package callbacks;

import android.util.Log;

import com.quasadex.guidbooks.ui.SplashActivity;

/** The config could not be had: the app goes on to the main screen with the default configuration. */
public class ErrorHandler {
    private final SplashActivity activity;

    public ErrorHandler(SplashActivity activity) {
        this.activity = activity;
    }

    public void onErrorResponse(Exception error) {
        Log.w("ErrorHandler", "Config not loaded: " + error);
        activity.startMainAfterDelay();
    }
}
