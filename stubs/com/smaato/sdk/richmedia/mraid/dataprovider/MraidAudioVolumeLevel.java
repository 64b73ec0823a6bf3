// Stand-in for the ad SDK's MRAID audio volume value.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidAudioVolumeLevel {
}
