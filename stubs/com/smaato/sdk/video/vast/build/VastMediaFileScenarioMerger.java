// Stand-in for the ad SDK's VAST scenario building step: the vast media file scenario merger.
package com.smaato.sdk.video.vast.build;

public final class VastMediaFileScenarioMerger {
}
