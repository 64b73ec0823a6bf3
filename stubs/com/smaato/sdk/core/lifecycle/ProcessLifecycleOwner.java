// Stand-in for the ad SDK's com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner (the process's foreground/background state).
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner {

    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }

    /** Runs 700 ms after the last resumed activity paused: reports the stop that waited for it. */
    public final Runnable a = () -> {
        if (this.e == 0) {
            this.f = true;
        }
        if (this.d == 0 && this.f && this.c != null) {
            this.c.onLastActivityStopped();
            this.g = true;
        }
    };
    public Handler b;
    public Listener c;
    /** Started activities. */
    public int d;
    /** Resumed activities. */
    public int e;
    /** The pause was reported (no activity resumed since the delayed check). */
    public boolean f = true;
    /** The stop was reported, so the next start is reported. */
    public boolean g = true;
    /** A start was reported. */
    public boolean h;

    public ProcessLifecycleOwner(Listener listener) {
        this.b = new Handler(Looper.getMainLooper());
        this.c = listener;
    }
}
