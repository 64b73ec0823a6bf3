/*
 * Holds the Application; DeviceInfoCollector takes this holder as one of its dependencies.
 */
package datacollection;

import android.app.Application;

/** Provides the app's own information. */
public final class ApplicationInfoProvider {
    public final Application application;

    public ApplicationInfoProvider(Application application) {
        this.application = application;
    }
}
