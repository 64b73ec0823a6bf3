/*
 * Keeps the ActivityProvider's weak reference a pointing at the activity that was most recently
 * created, started or resumed. It clears that reference when the same activity pauses or stops.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.core.util.ActivityLifecycleCallbacksAdapter;

import java.lang.ref.WeakReference;

public final class ActivityProviderTracker extends ActivityLifecycleCallbacksAdapter {
    public final ActivityProvider provider;

    public ActivityProviderTracker(ActivityProvider activityProvider) {
        this.provider = activityProvider;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // A fresh WeakReference replaces the old one, so this reference alone never keeps the
        // activity from being garbage collected.
        this.provider.a = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Identity check: a pause from an activity other than the stored one leaves the reference
        // alone. clear() empties the existing reference in place, so get() returns null
        // afterwards.
        if (this.provider.a.get() == activity) {
            this.provider.a.clear();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.provider.a = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.provider.a = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Example: if A stops after B has resumed, a already refers to B, so the reference is
        // kept.
        if (this.provider.a.get() == activity) {
            this.provider.a.clear();
        }
    }
}
