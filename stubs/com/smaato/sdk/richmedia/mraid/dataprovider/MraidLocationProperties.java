// Stand-in for the ad SDK's MRAID location value.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidLocationProperties {
}
