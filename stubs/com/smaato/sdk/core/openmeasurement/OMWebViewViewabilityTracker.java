// Stand-in for the ad SDK's Open Measurement web view tracker.
package com.smaato.sdk.core.openmeasurement;

public final class OMWebViewViewabilityTracker {
    public int impressions;

    public void trackImpression() {
        impressions++;
    }
}
