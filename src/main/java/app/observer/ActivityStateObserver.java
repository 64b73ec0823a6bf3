/*
 * Tracks whether an observed target is in the foreground by setting its isForeground flag from
 * lifecycle events.
 */
package app.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import config.AdConfig;

public final class ActivityStateObserver implements LifecycleEventObserver {
    public final ObservedTarget target;

    public ActivityStateObserver(ObservedTarget observedTarget) {
        this.target = observedTarget;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ObservedTarget observedTarget = this.target;
        AdConfig.checkParameter(observedTarget, "this$0");
        // ON_START sets the flag and ON_STOP clears it; every other event, such as ON_RESUME or
        // ON_DESTROY, leaves it as it is.
        if (event == Lifecycle.Event.ON_START) {
            observedTarget.isForeground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            observedTarget.isForeground = false;
        }
    }
}
