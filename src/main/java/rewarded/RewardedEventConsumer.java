/*
 * A Consumer that reports a click: accept casts its argument to AdPresenter.Listener and calls
 * onAdClicked with the stored rewarded CSM presenter, whatever kind holds.
 */
package rewarded;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

/** Kind 1: tells the accepted listener that the rewarded CSM ad was clicked. */
public final class RewardedEventConsumer implements Consumer {
    public final int kind;
    public final RewardedCsmAdPresenterImpl presenter;

    public RewardedEventConsumer(RewardedCsmAdPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * A non-listener argument fails with ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((AdPresenter.Listener) listener).onAdClicked(presenter);
    }
}
