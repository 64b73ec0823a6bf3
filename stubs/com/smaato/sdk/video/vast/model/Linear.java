// Stand-in for the ad SDK's VAST Linear model (only passed around here).
package com.smaato.sdk.video.vast.model;

public final class Linear {
}
