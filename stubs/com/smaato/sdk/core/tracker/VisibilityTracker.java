// Stand-in for the ad SDK's visibility tracker.
package com.smaato.sdk.core.tracker;

public class VisibilityTracker {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
