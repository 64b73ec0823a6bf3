/*
 * Gathers the sources that device data is read from: the Application, a network state monitor, the
 * telephony manager and the app info holder. All are passed in and kept in final fields.
 */
package datacollection;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkStateMonitor;

/** Collects the device and app data that the data collector hands to requests. */
public final class DeviceInfoCollector {
    public final Application application;
    public final NetworkStateMonitor networkStateMonitor;
    public final TelephonyManager telephonyManager;
    public final ApplicationInfoProvider applicationInfoProvider;

    /**
     * The fields are final, so these collaborators stay fixed for the life of the instance.
     */
    public DeviceInfoCollector(Logger logger, Application application, NetworkStateMonitor networkStateMonitor, TelephonyManager telephonyManager, ApplicationInfoProvider applicationInfoProvider) {
        this.application = application;
        this.networkStateMonitor = networkStateMonitor;
        this.telephonyManager = telephonyManager;
        this.applicationInfoProvider = applicationInfoProvider;
    }
}
