// Stand-in for the ad SDK's VAST scenario building step: the viewable impression merger.
package com.smaato.sdk.video.vast.build;

public final class ViewableImpressionMerger {
}
