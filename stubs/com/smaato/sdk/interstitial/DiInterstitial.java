// Stand-in for the ad SDK's interstitial DI layer.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.AdStateMachine;

public final class DiInterstitial {
    public static final AdStateMachine.State a = AdStateMachine.State.IMPRESSED;
}
