// Stand-in for the ad SDK's banner mediation loader plugin.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class BannerCsmAdLoaderPlugin implements AdLoaderPlugin {
    public final AdPresenterNameShaper shaper;
    public final NullableFunction builderLookup;

    public BannerCsmAdLoaderPlugin(AdPresenterNameShaper shaper, NullableFunction builderLookup) {
        this.shaper = shaper;
        this.builderLookup = builderLookup;
    }
}
