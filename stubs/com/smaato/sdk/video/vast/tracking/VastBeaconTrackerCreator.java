// Stand-in for the ad SDK's VAST beacon tracker factory.
package com.smaato.sdk.video.vast.tracking;

public final class VastBeaconTrackerCreator {
}
