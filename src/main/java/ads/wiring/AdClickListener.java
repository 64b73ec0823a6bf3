/*
 * Handles a click on a static image ad view in one of two ways, chosen by the variant given at
 * construction. Variant 0 treats the target as an image presenter and starts click handling unless
 * the app is in the background. Any other variant forwards the click to the content view's own
 * handler and then to an extra listener. The target and listener fields are untyped and cast per
 * variant, so the caller must pair each variant with matching objects.
 */
package ads.wiring;

import android.view.View;

import ad.dispatch.ActionDispatcher;
import app.tasks.InvalidClickUrlTask;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.util.concurrent.atomic.AtomicReference;

public final class AdClickListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means presenter click handling and every other value means
     * content view forwarding.
     */
    public final int variant;
    public final Object target;
    public final Object listener;

    public AdClickListener(Object target, Object listener, int variant) {
        this.variant = variant;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                com.smaato.sdk.image.ad.c_2 presenter = (com.smaato.sdk.image.ad.c_2) this.target;
                AtomicReference atomicReference = (AtomicReference) this.listener;
                // A background click is only logged, so no progress indicator, url handling or
                // CLICK event happens.
                if (presenter.e.isAppInBackground()) {
                    presenter.b.info(LogDomain.AD, "skipping click event, because app is in background");
                } else {
                    ((StaticImageAdContentView) view).showProgressIndicator(true);
                    // Both callbacks get the same AtomicReference taken from the listener field,
                    // and the CLICK event is sent only after this call has been made.
                    presenter.c.handleClickUrl(new androidx.activity.StopProgressIndicatorTask(atomicReference, 18),
                            new InvalidClickUrlTask(presenter, atomicReference, 15));
                    presenter.c.onEvent(AdStateMachine.Event.CLICK);
                }
                return;
            }
            default: {
                StaticImageAdContentView staticImageAdContentView = (StaticImageAdContentView) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.listener;
                // The content view's own click handler runs first, then the extra listener is
                // handed to Objects.onNotNull with an ActionDispatcher built from the clicked
                // view.
                staticImageAdContentView.b.onClick(view);
                Objects.onNotNull(onClickListener, new ActionDispatcher(view, 15));
                return;
            }
        }
    }
}
