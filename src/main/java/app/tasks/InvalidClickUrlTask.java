/*
 * Handles a click URL that could not be used, in three steps that run in order on the presenter's
 * state and on the content view held in the reference.
 */
package app.tasks;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.c_2;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.util.concurrent.atomic.AtomicReference;

import ads.wiring.PresenterListenerNotifier;
import imageview.ContentViewActions;

/**
 * Kind 15: the click URL of the interstitial image ad could not be handled. It is logged, the
 * listener gets onAdError and the content view in the reference gets the invalid-url task.
 */
public final class InvalidClickUrlTask implements Runnable {
    public final int kind;
    public final c_2 presenter;
    public final AtomicReference reference;

    public InvalidClickUrlTask(c_2 presenter, AtomicReference reference, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.reference = reference;
    }

    @Override
    public final void run() {
        presenter.b.error(LogDomain.AD, "The url seems to be invalid");
        // Objects.onNotNull runs the action only for a non-null value, so when presenter.h is null
        // no listener call is made.
        Objects.onNotNull(presenter.h, new PresenterListenerNotifier(presenter, 2));
        // The reference is read when the task runs, not when it is built. If it holds no view, the
        // indicator step is skipped.
        Objects.onNotNull((StaticImageAdContentView) reference.get(), ContentViewActions.invalidUrlTask);
    }
}
