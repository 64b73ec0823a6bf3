// Stand-in for the ad SDK's native ad repository: network and cache sources, VAST resolution.
package com.smaato.sdk.nativead.repository;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.NativeAdResponse;

public class NativeAdRepository {
    public final Source e;
    public final UbSource f;

    public NativeAdRepository(Source e, UbSource f) {
        this.e = e;
        this.f = f;
    }

    public NativeAdResponse a(NativeAdResponse response) {
        return new NativeAdResponse(null);
    }

    public interface Source {
        NativeAdResponse loadAd(NativeAdRequest request) throws Exception;
    }

    public interface UbSource {
        NativeAdResponse loadAdFromUBCache(NativeAdRequest request, UbId ubId) throws AdLoaderException;
    }
}
