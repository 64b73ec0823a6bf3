// Stand-in for the ad SDK's MRAID expand properties.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidExpandProperties {
}
