// Stand-in for the ad SDK's Open Measurement image tracker, recording what it tracked.
package com.smaato.sdk.core.openmeasurement;

import java.util.ArrayList;
import java.util.List;

public final class OMImageViewabilityTracker {
    public final List<String> events = new ArrayList<>();
    private boolean tracked;

    public boolean isTracked() {
        return tracked;
    }

    public void setHasTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public void startTracking() {
        events.add("start");
    }

    public void trackLoaded() {
        events.add("loaded");
    }

    public void trackImpression() {
        events.add("impression");
    }
}
