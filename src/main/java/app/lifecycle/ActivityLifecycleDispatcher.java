/*
 * Forwards one lifecycle event from an ActivityLifecycle to whatever observer it is applied to, so
 * one Consumer class can stand for six events. Each instance is built with the lifecycle and an
 * integer action code. accept casts its argument to Lifecycle.Observer, which throws
 * ClassCastException for any other type, and calls the matching callback with the stored
 * lifecycle.
 */
package app.lifecycle;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ActivityLifecycleDispatcher implements Consumer {
    public final int action;
    public final ActivityLifecycle lifecycle;

    public ActivityLifecycleDispatcher(ActivityLifecycle activityLifecycle, int action) {
        this.action = action;
        this.lifecycle = activityLifecycle;
    }

    // The action code selects which observer callback is invoked.
    @Override
    public final void accept(Object obj) {
        // Codes for this class are 0 stop, 1 resume, 2 start, 3 pause and 4 create. The AndroidX
        // and adapter dispatchers number the same events differently, so a code means nothing
        // outside its own class.
        switch (this.action) {
            case 0: {
                ((Lifecycle.Observer) obj).onStop(this.lifecycle);
                return;
            }
            case 1: {
                ((Lifecycle.Observer) obj).onResume(this.lifecycle);
                return;
            }
            case 2: {
                ((Lifecycle.Observer) obj).onStart(this.lifecycle);
                return;
            }
            case 3: {
                ((Lifecycle.Observer) obj).onPause(this.lifecycle);
                return;
            }
            case 4: {
                ((Lifecycle.Observer) obj).onCreate(this.lifecycle);
                return;
            }
            // Any code outside 0 to 4, negatives included, lands here and sends onDestroy rather
            // than failing.
            default: {
                ((Lifecycle.Observer) obj).onDestroy(this.lifecycle);
                return;
            }
        }
    }
}
