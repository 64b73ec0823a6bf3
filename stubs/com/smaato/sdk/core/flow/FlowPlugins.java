// Stand-in for the ad SDK's com.smaato.sdk.core.flow.FlowPlugins (where undeliverable errors go).
package com.smaato.sdk.core.flow;

public final class FlowPlugins {

    private FlowPlugins() {
    }

    /** Hands an error that no subscriber can take any more to the thread's uncaught-exception handler. */
    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
