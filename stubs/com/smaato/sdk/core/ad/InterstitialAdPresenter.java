// Stand-in for the ad SDK's interstitial presenter and its listener.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
    interface Listener extends AdPresenter.Listener {
        void onOpen(InterstitialAdPresenter presenter);

        void onClose(InterstitialAdPresenter presenter);
    }
}
