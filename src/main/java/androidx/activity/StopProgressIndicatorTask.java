/*
 * A Runnable that, when run, reads the content view out of the shared reference and hands it to
 * ContentViewActions.contentViewTask through Objects.onNotNull.
 */
package androidx.activity;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.util.concurrent.atomic.AtomicReference;

import imageview.ContentViewActions;

/** Kind 18: the click URL was handled, so the content view in the reference stops its indicator. */
public final class StopProgressIndicatorTask implements Runnable {
    public final int kind;
    public final AtomicReference reference;

    public StopProgressIndicatorTask(AtomicReference reference, int kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final void run() {
        // The reference is read only when the task runs, so it sees whatever view was stored after
        // the task was created; a value of another type makes the cast throw ClassCastException.
        Objects.onNotNull((StaticImageAdContentView) reference.get(), ContentViewActions.contentViewTask);
    }
}
