// Stand-in for the ad SDK's image loader plugin.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class ImageAdLoaderPlugin implements AdLoaderPlugin {
    public final AdPresenterNameShaper shaper;
    public final NullableFunction builderLookup;

    public ImageAdLoaderPlugin(AdPresenterNameShaper shaper, NullableFunction builderLookup) {
        this.shaper = shaper;
        this.builderLookup = builderLookup;
    }
}
