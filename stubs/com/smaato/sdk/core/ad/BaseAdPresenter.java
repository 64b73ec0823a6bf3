// Stand-in for the ad SDK's presenter base class.
package com.smaato.sdk.core.ad;

public abstract class BaseAdPresenter implements AdPresenter {
    public boolean released;

    @Override
    public void release() {
        released = true;
    }
}
