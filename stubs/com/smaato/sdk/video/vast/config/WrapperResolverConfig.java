// Stand-in for the ad SDK's VAST wrapper resolution settings.
package com.smaato.sdk.video.vast.config;

public final class WrapperResolverConfig {
}
