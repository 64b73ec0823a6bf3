// Stand-in for the ad SDK's VAST event tracker factory.
package com.smaato.sdk.video.vast.tracking;

public final class VastEventTrackerCreator {
}
