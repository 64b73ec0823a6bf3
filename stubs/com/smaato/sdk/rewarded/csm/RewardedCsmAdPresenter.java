// Stand-in for the ad SDK's rewarded presenter for client-side mediation.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdPresenter;

public interface RewardedCsmAdPresenter extends AdPresenter {
    boolean isValid();
}
