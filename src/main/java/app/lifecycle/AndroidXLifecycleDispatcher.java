package app.lifecycle;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Consumer that delivers one fixed lifecycle event from this AndroidXLifecycle to each observer it
 * is applied to.
 */
public final class AndroidXLifecycleDispatcher implements Consumer {
    public final int action;
    public final AndroidXLifecycle lifecycle;

    public AndroidXLifecycleDispatcher(AndroidXLifecycle androidXLifecycle, int action) {
        this.action = action;
        this.lifecycle = androidXLifecycle;
    }

    // The action code selects which observer callback is invoked.
    @Override
    public final void accept(Object obj) {
        // Codes: 0 destroy, 1 stop, 2 pause, 3 resume, 4 start; any other value, negatives
        // included, means create. This numbering differs from the other dispatchers. A
        // non-observer argument throws ClassCastException.
        switch (this.action) {
            case 0: {
                AndroidXLifecycle androidXLifecycle = this.lifecycle;
                ((Lifecycle.Observer) obj).onDestroy(androidXLifecycle);
                return;
            }
            case 1: {
                AndroidXLifecycle androidXLifecycle = this.lifecycle;
                ((Lifecycle.Observer) obj).onStop(androidXLifecycle);
                return;
            }
            case 2: {
                AndroidXLifecycle androidXLifecycle = this.lifecycle;
                ((Lifecycle.Observer) obj).onPause(androidXLifecycle);
                return;
            }
            case 3: {
                AndroidXLifecycle androidXLifecycle = this.lifecycle;
                ((Lifecycle.Observer) obj).onResume(androidXLifecycle);
                return;
            }
            case 4: {
                AndroidXLifecycle androidXLifecycle = this.lifecycle;
                ((Lifecycle.Observer) obj).onStart(androidXLifecycle);
                return;
            }
            default: {
                AndroidXLifecycle androidXLifecycle = this.lifecycle;
                ((Lifecycle.Observer) obj).onCreate(androidXLifecycle);
                return;
            }
        }
    }
}
