/*
 * Turns per-activity callbacks into process-wide transitions by counting started activities in the
 * owner's field d and resumed activities in e. The last pause arms the owner's delayed task a on
 * handler b; the first resume cancels it, unless flag f is set, in which case f is cleared
 * instead. The first start and the last stop report through c using ComponentRegistrar's
 * listeners. Flag g links a reported stop to the next reported start. The edges are detected by
 * exact equality with 0 and 1, so each activity must deliver paired calls, or the counts drift and
 * events are missed.
 */
package app.lifecycle;

import android.app.Activity;

import app.webview.ComponentRegistrar;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.ActivityLifecycleCallbacksAdapter;
import com.smaato.sdk.core.util.Objects;

public final class ProcessLifecycleCallbacks extends ActivityLifecycleCallbacksAdapter {
    public final ProcessLifecycleOwner owner;

    public ProcessLifecycleCallbacks(ProcessLifecycleOwner processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int resumedCount = processLifecycleOwner.e - 1;
        processLifecycleOwner.e = resumedCount;
        if (resumedCount == 0) {
            // onNotNull runs only when handler b exists. Action 1 posts a with a 700 ms delay, so
            // a resume that arrives before the delay elapses can remove it.
            Objects.onNotNull(processLifecycleOwner.b, new ProcessLifecycleHandlerTask(processLifecycleOwner, 1));
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int resumedCount = processLifecycleOwner.e + 1;
        processLifecycleOwner.e = resumedCount;
        // Only the 0 to 1 edge acts. For example, resuming a second activity while one is already
        // resumed gives 2 and does nothing.
        if (resumedCount == 1) {
            // When f is set, no removal happens; clearing f makes later first resumes cancel
            // again.
            if (processLifecycleOwner.f) {
                processLifecycleOwner.f = false;
            } else {
                Objects.onNotNull(processLifecycleOwner.b, new ProcessLifecycleHandlerTask(processLifecycleOwner, 0));
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int startedCount = processLifecycleOwner.d + 1;
        processLifecycleOwner.d = startedCount;
        // A start is reported only on the 0 to 1 edge and only after g was set by a reported stop.
        // h records that a start went out, and g is reset so it reports once.
        if (startedCount == 1 && processLifecycleOwner.g) {
            Objects.onNotNull(processLifecycleOwner.c, ComponentRegistrar.lifecycleStartedListener);
            processLifecycleOwner.h = true;
            processLifecycleOwner.g = false;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int startedCount = processLifecycleOwner.d - 1;
        processLifecycleOwner.d = startedCount;
        // A stop is reported when the last started activity stops, but only if f is set. Setting g
        // arms the next first start to be reported.
        if (startedCount == 0 && processLifecycleOwner.f) {
            Objects.onNotNull(processLifecycleOwner.c, ComponentRegistrar.lifecycleStoppedListener);
            processLifecycleOwner.g = true;
        }
    }
}
