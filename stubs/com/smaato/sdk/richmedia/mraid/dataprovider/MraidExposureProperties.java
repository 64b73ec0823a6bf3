// Stand-in for the ad SDK's MRAID exposure value.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidExposureProperties {
}
