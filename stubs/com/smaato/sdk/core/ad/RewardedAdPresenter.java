// Stand-in for the ad SDK's rewarded ad presenter.
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends AdPresenter {
    boolean isValid();
}
