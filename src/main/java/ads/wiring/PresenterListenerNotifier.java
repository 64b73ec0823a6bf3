/*
 * Delivers one listener callback for an image interstitial presenter, passing the presenter held
 * at construction, and the variant decides which callback runs. The listener arrives as the accept
 * argument and must be an InterstitialAdPresenter.Listener.
 */
package ads.wiring;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterListenerNotifier
implements Consumer {
    /**
     * 0 calls onOpen, 1 onClose, 3 onAdImpressed and 4 onAdClicked, while 2 and every value
     * outside 0 to 4 call onAdError.
     */
    public final int variant;
    /**
     * Passed as the argument to every callback, so the listener sees which presenter raised the
     * event.
     */
    public final com.smaato.sdk.image.ad.c_2 ad;

    public PresenterListenerNotifier(com.smaato.sdk.image.ad.c_2 ad, int variant) {
        this.variant = variant;
        this.ad = ad;
    }

    @Override
    public final void accept(Object object) {
        switch (this.variant) {
            case 0: {
                InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) object;
                listener.onOpen(this.ad);
                return;
            }
            case 1: {
                InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) object;
                listener.onClose(this.ad);
                return;
            }
            case 2: {
                // The argument must still be an InterstitialAdPresenter.Listener here, since the
                // cast checks that type even though only AdPresenter.Listener callbacks are used.
                AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) object;
                listener.onAdError(this.ad);
                return;
            }
            case 3: {
                AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) object;
                listener.onAdImpressed(this.ad);
                return;
            }
            case 4: {
                AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) object;
                listener.onAdClicked(this.ad);
                return;
            }
            default: {
                AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) object;
                listener.onAdError(this.ad);
                return;
            }
        }
    }
}
