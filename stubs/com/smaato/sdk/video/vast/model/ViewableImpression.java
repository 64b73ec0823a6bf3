// Stand-in for the ad SDK's VAST ViewableImpression model (only passed around here).
package com.smaato.sdk.video.vast.model;

public final class ViewableImpression {
}
