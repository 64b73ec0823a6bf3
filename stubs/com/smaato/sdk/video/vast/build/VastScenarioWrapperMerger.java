// Stand-in for the ad SDK's VAST scenario building step: the vast scenario wrapper merger.
package com.smaato.sdk.video.vast.build;

public final class VastScenarioWrapperMerger {
}
