// Stand-in for the ad SDK's banner module: its formats and default configuration strategy.
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.ad.AdFormat;

import java.util.Arrays;
import java.util.List;

public final class BannerModuleInterface {
    public static final List<AdFormat> d = Arrays.asList(AdFormat.STATIC_IMAGE, AdFormat.RICH_MEDIA, AdFormat.VIDEO);
    public static final Object e = "BannerModuleInterface";
}
