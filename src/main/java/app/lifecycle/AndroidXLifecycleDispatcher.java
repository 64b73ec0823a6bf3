/*
 * Forwards one lifecycle event from an AndroidXLifecycle to the observer it is applied to, so one
 * Consumer class covers six events. The lifecycle and an integer action code are fixed at
 * construction. accept casts its argument to Lifecycle.Observer, which throws ClassCastException
 * for other types, and invokes the callback chosen by the code, passing the stored lifecycle.
 */
package app.lifecycle;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;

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
        // Codes for this class are 0 destroy, 1 stop, 2 pause, 3 resume and 4 start. They differ
        // from the other dispatchers' numbering.
        switch (this.action) {
            case 0: {
                ((Lifecycle.Observer) obj).onDestroy(this.lifecycle);
                return;
            }
            case 1: {
                ((Lifecycle.Observer) obj).onStop(this.lifecycle);
                return;
            }
            case 2: {
                ((Lifecycle.Observer) obj).onPause(this.lifecycle);
                return;
            }
            case 3: {
                ((Lifecycle.Observer) obj).onResume(this.lifecycle);
                return;
            }
            case 4: {
                ((Lifecycle.Observer) obj).onStart(this.lifecycle);
                return;
            }
            // Every code outside 0 to 4 sends onCreate, so a mistyped code silently delivers
            // create.
            default: {
                ((Lifecycle.Observer) obj).onCreate(this.lifecycle);
                return;
            }
        }
    }
}
