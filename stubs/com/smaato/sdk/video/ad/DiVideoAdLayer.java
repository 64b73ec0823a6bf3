// Stand-in for the ad SDK's video DI layer and its keys.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;

public final class DiVideoAdLayer {
    /**
     * Gives an empty registry and ignores both arguments; the SDK's registers video factories.
     */
    public static DiRegistry createRegistry(AdPresenterNameShaper shaper, String moduleName) {
        return new DiRegistry();
    }

    public static final class b_2 {
    }

    public static final class c_2 {
    }

    public interface d_2 {
    }
}
