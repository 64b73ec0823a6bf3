// Stand-in for the ad SDK's VAST VastTree model (only passed around here).
package com.smaato.sdk.video.vast.model;

public final class VastTree {
}
