// Stand-in for the ad SDK's VAST scenario building step: the vast wrapper companion scenario picker.
package com.smaato.sdk.video.vast.build;

public final class VastWrapperCompanionScenarioPicker {
}
