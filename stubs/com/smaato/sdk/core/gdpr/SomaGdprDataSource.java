// Stand-in for the ad SDK's GDPR data source.
package com.smaato.sdk.core.gdpr;

import com.smaato.sdk.core.locationaware.LocationAware;

public final class SomaGdprDataSource {
    public final IabCmpV2DataStorage storage;
    public final LocationAware locationAware;

    public SomaGdprDataSource(IabCmpV2DataStorage storage, LocationAware locationAware) {
        this.storage = storage;
        this.locationAware = locationAware;
    }
}
