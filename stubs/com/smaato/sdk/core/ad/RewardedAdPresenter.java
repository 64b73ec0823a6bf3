// Stand-in for the ad SDK's rewarded presenter.
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends AdPresenter {
    boolean isValid();
}
