/*
 * Holds six static methods, one per lifecycle event, each taking an observer and the lifecycle it
 * would concern. As written, every one returns immediately without using its arguments.
 */
package app.lifecycle;

import com.smaato.sdk.core.lifecycle.Lifecycle;

public final class LifecycleObserverEvents {
    public static void notifyCreate(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }

    public static void notifyDestroy(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }

    public static void notifyPause(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }

    public static void notifyResume(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }

    public static void notifyStart(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }

    public static void notifyStop(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }
}
