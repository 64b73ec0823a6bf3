/*
 * A Timer that holds one field, the runnable currently posted, if any.
 */
package timer;

import com.smaato.sdk.core.util.notifier.Timer;

/** A Timer on a Handler; pendingRunnable is the posted runnable while one waits. */
public final class HandlerTimer implements Timer {
    public Runnable pendingRunnable;
}
