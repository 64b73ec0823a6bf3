// Stand-in for the ad SDK's video presenter builder (presenter type and module components).
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;

public final class VideoAdPresenterBuilder implements AdPresenterBuilder {
    public final Class<? extends AdPresenter> presenterType;
    public final DiVideoAdLayer.d_2 components;

    public VideoAdPresenterBuilder(Class<? extends AdPresenter> presenterType, DiVideoAdLayer.d_2 components) {
        this.presenterType = presenterType;
        this.components = components;
    }
}
