// Stand-in for the ad SDK's interstitial ad loader.
package com.smaato.sdk.interstitial;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.repository.AdRepository;

import interstitial.InterstitialAdSupport;

public final class a_2 {
    public final AdRepository adRepository;
    public final InterstitialAdSupport adSupport;
    public final SharedKeyValuePairsHolder keyValuePairs;

    public a_2(AdRepository adRepository, InterstitialAdSupport adSupport, Application application, SdkConfiguration configuration, SharedKeyValuePairsHolder keyValuePairs, FullscreenAdDimensionMapper mapper) {
        this.adRepository = adRepository;
        this.adSupport = adSupport;
        this.keyValuePairs = keyValuePairs;
    }
}
