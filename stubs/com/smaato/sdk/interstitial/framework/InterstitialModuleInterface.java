// Stand-in for the ad SDK's interstitial module: its formats.
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.ad.AdFormat;

import java.util.Arrays;
import java.util.List;

public final class InterstitialModuleInterface {
    public static final List<AdFormat> d = Arrays.asList(AdFormat.STATIC_IMAGE, AdFormat.RICH_MEDIA, AdFormat.VIDEO);
}
