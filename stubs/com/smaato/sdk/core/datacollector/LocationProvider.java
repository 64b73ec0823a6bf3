// Stand-in for the ad SDK's location provider.
package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.util.Clock;

import datacollection.LocationFetcher;

public final class LocationProvider {
    public final LocationFetcher locationFetcher;

    public LocationProvider(LocationFetcher locationFetcher, Clock clock) {
        this.locationFetcher = locationFetcher;
    }
}
