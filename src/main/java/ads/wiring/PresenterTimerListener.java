/*
 * Runs on each timer pass for a presenter, casting it to an image or rich media presenter
 * according to the variant. It hands one of that presenter's fields, together with a tick listener
 * from ComponentRegistrar, to Objects.onNotNull.
 */
package ads.wiring;

import app.webview.ComponentRegistrar;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.Timer;

public final class PresenterTimerListener
implements Timer.Listener {
    public final int variant;
    /**
     * Stored as BaseAdPresenter but must be the concrete type its variant expects, or the cast in
     * onTimePassed throws.
     */
    public final BaseAdPresenter presenter;

    public PresenterTimerListener(BaseAdPresenter baseAdPresenter, int variant) {
        this.variant = variant;
        this.presenter = baseAdPresenter;
    }

    // variant 0 wraps an image presenter, anything else a rich media presenter
    @Override
    public final void onTimePassed() {
        switch (this.variant) {
            case 0:
                // Image presenters pair field j with timerTickListenerA and rich media presenters
                // pair field n with timerTickListenerB. Each field is read at every tick, not at
                // construction.
                Objects.onNotNull(((com.smaato.sdk.image.ad.c_2) this.presenter).j,
                        ComponentRegistrar.timerTickListenerA);
                return;
            default:
                Objects.onNotNull(((com.smaato.sdk.richmedia.ad.b_2) this.presenter).n,
                        ComponentRegistrar.timerTickListenerB);
                return;
        }
    }
}
