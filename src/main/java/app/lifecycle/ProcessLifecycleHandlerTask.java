/*
 * Wraps a choice between cancelling and scheduling the owner's runnable a as a Consumer of
 * Handler. This lets ProcessLifecycleCallbacks pass it to Objects.onNotNull together with the
 * owner's possibly null handler.
 */
package app.lifecycle;

import android.os.Handler;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ProcessLifecycleHandlerTask implements Consumer {
    public final int action;
    public final ProcessLifecycleOwner owner;

    public ProcessLifecycleHandlerTask(ProcessLifecycleOwner processLifecycleOwner, int action) {
        this.action = action;
        this.owner = processLifecycleOwner;
    }

    // Action 0 cancels the pending owner task, any other action schedules it with a delay.
    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0: {
                ((Handler) obj).removeCallbacks(this.owner.a);
                return;
            }
            default: {
                ((Handler) obj).postDelayed(this.owner.a, 700L);
                return;
            }
        }
    }
}
