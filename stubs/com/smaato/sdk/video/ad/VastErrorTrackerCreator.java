// Stand-in for the ad SDK's VAST error tracker factory.
package com.smaato.sdk.video.ad;

public final class VastErrorTrackerCreator {
}
