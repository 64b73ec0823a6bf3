// Stand-in for the ad SDK's VAST scenario building step: the wrapper ad container picker.
package com.smaato.sdk.video.vast.build;

public final class WrapperAdContainerPicker {
}
