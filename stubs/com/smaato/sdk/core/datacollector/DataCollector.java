// Stand-in for the ad SDK's device data collector.
package com.smaato.sdk.core.datacollector;

import datacollection.DeviceInfoCollector;

public final class DataCollector {
    private final DeviceInfoCollector deviceInfoCollector;
    public final LocationProvider locationProvider;

    public DataCollector(DeviceInfoCollector deviceInfoCollector, LocationProvider locationProvider) {
        this.deviceInfoCollector = deviceInfoCollector;
        this.locationProvider = locationProvider;
    }

    public Object getSystemInfo() {
        return deviceInfoCollector;
    }
}
