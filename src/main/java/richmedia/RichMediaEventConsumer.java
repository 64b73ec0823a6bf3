/*
 * Reports a click: accept casts its argument to AdPresenter.Listener and calls onAdClicked with
 * the stored presenter, whichever kind was given; other arguments throw ClassCastException.
 */
package richmedia;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.b_2;

/** Kind 3: tells the accepted listener that the rich media ad was clicked. */
public final class RichMediaEventConsumer implements Consumer {
    public final int kind;
    public final b_2 presenter;

    public RichMediaEventConsumer(b_2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        ((AdPresenter.Listener) listener).onAdClicked(presenter);
    }
}
