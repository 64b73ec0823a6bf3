/*
 * Call init with the launching activity: it hands the activity to AlienOpenAds and replaces
 * appForeground with a new ObservedTarget over the process-wide lifecycle.
 */
package setup;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.observer.ObservedTarget;

import com.aliendroid.alienads.AlienOpenAds;

/** The set-up at the app's start: the open ad gets its activity, and the app's foreground state is tracked. */
public final class AppSetup {
    /**
     * Null until init runs.
     */
    public static ObservedTarget appForeground;

    public static void init(Activity activity) {
        AlienOpenAds.init(activity);
        appForeground = new ObservedTarget(ProcessLifecycleOwner.get().getLifecycle());
    }
}
