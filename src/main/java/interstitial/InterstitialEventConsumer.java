/*
 * Reports a click: the accepted object is cast to AdPresenter.Listener and gets onAdClicked with
 * the presenter fixed at construction. Any other object throws ClassCastException.
 */
package interstitial;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

/** Kind 3: tells the accepted listener that the interstitial CSM ad was clicked. */
public final class InterstitialEventConsumer implements Consumer {
    public final int kind;
    public final InterstitialCsmAdPresenterImpl presenter;

    public InterstitialEventConsumer(InterstitialCsmAdPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        ((AdPresenter.Listener) listener).onAdClicked(presenter);
    }
}
