// Stand-in for the ad SDK's rich media presenter and its listeners.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.notifier.Timer;

public class b_2 extends BaseAdPresenter {
    public AdPresenter.Listener k;
    public StateMachine.Listener l;
    public Timer.Listener n;
}
