// Stand-in for the ad SDK's VAST scenario building step: the wrapper resolver.
package com.smaato.sdk.video.vast.build;

public final class WrapperResolver {
}
