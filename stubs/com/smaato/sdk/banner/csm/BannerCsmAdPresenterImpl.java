// Stand-in for the ad SDK's banner mediation presenter: network event, its listener and references.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.StateMachine;

import java.lang.ref.WeakReference;

public class BannerCsmAdPresenterImpl extends BaseAdPresenter implements BannerCsmAdPresenter {
    public SMABannerNetworkEvent e;
    public Object m;
    public StateMachine.Listener f;
    public WeakReference<Object> h = new WeakReference<>(null);
    public WeakReference<Object> i = new WeakReference<>(null);
    public AdPresenter.Listener j;
}
