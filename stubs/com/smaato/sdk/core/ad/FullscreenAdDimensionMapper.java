// Stand-in for the ad SDK's fullscreen dimension mapper.
package com.smaato.sdk.core.ad;

public final class FullscreenAdDimensionMapper {
}
