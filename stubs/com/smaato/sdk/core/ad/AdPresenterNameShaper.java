// Stand-in for the ad SDK's DI name maker for presenter builders.
package com.smaato.sdk.core.ad;

public interface AdPresenterNameShaper {
    String shapeName(AdFormat adFormat, Class<? extends AdPresenter> presenterType);
}
