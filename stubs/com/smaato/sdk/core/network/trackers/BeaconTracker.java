// Stand-in for the ad SDK's beacon tracker.
package com.smaato.sdk.core.network.trackers;

public final class BeaconTracker {
}
