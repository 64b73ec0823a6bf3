// Stand-in for the ad SDK's Open Measurement video tracker.
package com.smaato.sdk.core.openmeasurement;

import com.iab.omid.library.smaato.adsession.AdEvents;

public final class OMVideoViewabilityTracker {
    public AdEvents adEvents;
}
