/*
 * Registers an ActivityStateObserver, given this object, on the lifecycle at construction.
 * isForeground starts false, and this class never changes it itself.
 */
package app.observer;

import androidx.lifecycle.Lifecycle;

/** Knows whether the lifecycle it watches is in the foreground (between ON_START and ON_STOP). */
public final class ObservedTarget {
    public boolean isForeground;

    public ObservedTarget(Lifecycle lifecycle) {
        lifecycle.addObserver(new ActivityStateObserver(this));
    }
}
