/*
 * Forwards one lifecycle event from a LifecycleAdapter to the observer it is applied to, with the
 * event picked by an integer code given at construction. accept casts its argument to
 * Lifecycle.Observer, which throws ClassCastException otherwise, and calls the selected callback
 * with the stored adapter as the lifecycle.
 */
package app.lifecycle;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LifecycleAdapterDispatcher implements Consumer {
    public final int action;
    public final LifecycleAdapter lifecycle;

    public LifecycleAdapterDispatcher(LifecycleAdapter lifecycleAdapter, int action) {
        this.action = action;
        this.lifecycle = lifecycleAdapter;
    }

    // The action code selects which observer callback is invoked.
    @Override
    public final void accept(Object obj) {
        // Codes for this class are 0 resume, 1 destroy, 2 stop, 3 start and 4 pause. This
        // numbering is specific to this class.
        switch (this.action) {
            case 0: {
                ((Lifecycle.Observer) obj).onResume(this.lifecycle);
                return;
            }
            case 1: {
                ((Lifecycle.Observer) obj).onDestroy(this.lifecycle);
                return;
            }
            case 2: {
                ((Lifecycle.Observer) obj).onStop(this.lifecycle);
                return;
            }
            case 3: {
                ((Lifecycle.Observer) obj).onStart(this.lifecycle);
                return;
            }
            case 4: {
                ((Lifecycle.Observer) obj).onPause(this.lifecycle);
                return;
            }
            // Any other code, including negatives, delivers onCreate.
            default: {
                ((Lifecycle.Observer) obj).onCreate(this.lifecycle);
                return;
            }
        }
    }
}
