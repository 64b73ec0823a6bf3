/*
 * Pairs the system LocationManager with the app metadata. Both are set at construction in final
 * fields for the location provider to use.
 */
package datacollection;

import android.location.LocationManager;

import com.smaato.sdk.core.util.AppMetaData;

/** Fetches the device location for the location provider. */
public final class LocationFetcher {
    public final LocationManager locationManager;
    public final AppMetaData appMetaData;

    public LocationFetcher(LocationManager locationManager, AppMetaData appMetaData) {
        this.locationManager = locationManager;
        this.appMetaData = appMetaData;
    }
}
