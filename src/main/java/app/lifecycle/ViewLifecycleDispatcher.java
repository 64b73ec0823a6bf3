/*
 * Delivers one of two events from a ViewLifecycle to the observer passed to accept. Code 0 sends
 * onDestroy and every other code sends onResume.
 */
package app.lifecycle;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewLifecycleDispatcher implements Consumer {
    public final int action;
    public final ViewLifecycle lifecycle;

    public ViewLifecycleDispatcher(ViewLifecycle viewLifecycle, int action) {
        this.action = action;
        this.lifecycle = viewLifecycle;
    }

    // The action code selects which observer callback is invoked.
    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0: {
                ((Lifecycle.Observer) obj).onDestroy(this.lifecycle);
                return;
            }
            // Unlike the other dispatchers, the default here is resume, and no code produces
            // create, start, pause or stop.
            default: {
                ((Lifecycle.Observer) obj).onResume(this.lifecycle);
                return;
            }
        }
    }
}
