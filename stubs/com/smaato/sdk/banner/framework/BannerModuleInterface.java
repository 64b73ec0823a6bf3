// Stand-in for the ad SDK's banner module: its default configuration strategy.
package com.smaato.sdk.banner.framework;

public final class BannerModuleInterface {
    public static final Object e = "BannerModuleInterface";
}
