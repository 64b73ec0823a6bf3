// Stand-in for the ad SDK's VAST scenario building step: the vast linear media file picker.
package com.smaato.sdk.video.vast.build;

public final class VastLinearMediaFilePicker {
}
