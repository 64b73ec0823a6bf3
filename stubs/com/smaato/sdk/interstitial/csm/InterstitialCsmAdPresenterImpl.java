// Stand-in for the ad SDK's interstitial mediation presenter: network event, listeners.
package com.smaato.sdk.interstitial.csm;

import android.content.Context;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.StateMachine;

import java.util.Map;

public class InterstitialCsmAdPresenterImpl extends BaseAdPresenter implements InterstitialAdPresenter {
    public NetworkEvent d;
    public Object i;
    public StateMachine.Listener e;
    public AdPresenter.Listener f;

    public interface NetworkEvent {
        void requestInterstitial(Context context, Object listener, Map serverParams, Map extras);
    }
}
