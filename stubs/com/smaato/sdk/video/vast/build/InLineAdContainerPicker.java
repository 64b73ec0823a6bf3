// Stand-in for the ad SDK's VAST scenario building step: the in line ad container picker.
package com.smaato.sdk.video.vast.build;

public final class InLineAdContainerPicker {
}
