// Stand-in for the ad SDK's video request preparation.
package com.smaato.sdk.video.resourceloader;

public final class VideoNetworkResourceStreamPreparationStrategy {
}
