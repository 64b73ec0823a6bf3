// Stand-in for the ad SDK's ad presenter and its listener.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    void release();

    interface Listener {
        void onTTLExpired(AdPresenter presenter);

        void onAdClicked(AdPresenter presenter);

        void onAdImpressed(AdPresenter presenter);

        void onAdError(AdPresenter presenter);
    }
}
