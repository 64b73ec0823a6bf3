// Stand-in for the ad SDK's LGPD data source.
package com.smaato.sdk.core.lgpd;

import com.smaato.sdk.core.locationaware.LocationAware;

public final class SomaLgpdDataSource {
    public final LocationAware locationAware;

    public SomaLgpdDataSource(LocationAware locationAware) {
        this.locationAware = locationAware;
    }
}
