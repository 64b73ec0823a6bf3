// Stand-in for the ad SDK's MRAID app orientation value.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidAppOrientation {
}
