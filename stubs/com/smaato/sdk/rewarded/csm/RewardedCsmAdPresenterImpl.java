// Stand-in for the ad SDK's rewarded mediation presenter: network event, listeners.
package com.smaato.sdk.rewarded.csm;

import android.content.Context;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.StateMachine;

import java.util.Map;

public class RewardedCsmAdPresenterImpl extends BaseAdPresenter implements RewardedCsmAdPresenter {
    public NetworkEvent d;
    public Object i;
    public StateMachine.Listener e;
    public AdPresenter.Listener f;

    @Override
    public boolean isValid() {
        return !released;
    }

    public interface NetworkEvent {
        void requestRewardedInterstitial(Context context, Object listener, Map serverParams, Map extras);
    }
}
