/*
 * Binds one BannerCsmAdPresenterImpl to a Consumer whose kind picks one of two kinds of work. Most
 * kinds fire a listener callback that reports that presenter as the source; two kinds clear the
 * presenter's h or i field instead. StateChangeHandler builds kind 5 when a click occurs, to
 * notify the presenter's j listener.
 */
package ad.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterListenerNotifier implements Consumer {
    // Selects which action this consumer performs.
    public final int kind;
    public final BannerCsmAdPresenterImpl presenter;

    @Override
    public final void accept(Object any) {
        // Kinds 1 and 2 ignore the argument entirely. Every other kind casts the argument to a
        // listener type, and any kind above 4 or below 0 reports a click.
        switch (kind) {
            case 0:
                onAdFailedToLoad((CsmAdPresenter.Listener) any);
                break;
            case 1:
                presenter.h.clear();
                break;
            case 2:
                presenter.i.clear();
                break;
            case 3:
                onAdImpressed((AdPresenter.Listener) any);
                break;
            case 4:
                onTTLExpired((AdPresenter.Listener) any);
                break;
            default:
                onAdClicked((AdPresenter.Listener) any);
                break;
        }
    }

    private void onTTLExpired(AdPresenter.Listener listener) {
        listener.onTTLExpired(presenter);
    }

    private void onAdClicked(AdPresenter.Listener listener) {
        listener.onAdClicked(presenter);
    }

    private void onAdImpressed(AdPresenter.Listener listener) {
        listener.onAdImpressed(presenter);
    }

    private void onAdFailedToLoad(CsmAdPresenter.Listener listener) {
        listener.onAdFailedToLoad(presenter);
    }

    public PresenterListenerNotifier(BannerCsmAdPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
