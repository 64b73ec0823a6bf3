// Stand-in for the ad SDK's VAST scenario resource converter.
package com.smaato.sdk.video.vast.utils;

public final class VastScenarioResourceDataConverter {
}
