// Stand-in for the ad SDK's VAST scenario building step: the vast media file scenario mapper.
package com.smaato.sdk.video.vast.build;

public final class VastMediaFileScenarioMapper {
}
