// Stand-in for the ad SDK's com.smaato.sdk.core.lifecycle.Lifecycle (a lifecycle whose observers get its events).
package com.smaato.sdk.core.lifecycle;

import app.lifecycle.LifecycleObserverEvents;

public abstract class Lifecycle {

    /** Each event is optional: an observer overrides only those it needs. */
    public interface Observer {
        default void onCreate(Lifecycle lifecycle) {
            LifecycleObserverEvents.notifyCreate(this, lifecycle);
        }

        default void onStart(Lifecycle lifecycle) {
            LifecycleObserverEvents.notifyStart(this, lifecycle);
        }

        default void onResume(Lifecycle lifecycle) {
            LifecycleObserverEvents.notifyResume(this, lifecycle);
        }

        default void onPause(Lifecycle lifecycle) {
            LifecycleObserverEvents.notifyPause(this, lifecycle);
        }

        default void onStop(Lifecycle lifecycle) {
            LifecycleObserverEvents.notifyStop(this, lifecycle);
        }

        default void onDestroy(Lifecycle lifecycle) {
            LifecycleObserverEvents.notifyDestroy(this, lifecycle);
        }
    }
}
