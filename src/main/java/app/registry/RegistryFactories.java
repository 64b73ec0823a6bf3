/*
 * Holds the core module's factory lambdas; each takes the DI container c and returns a new
 * product. Most call a no-argument constructor. Only the connectivity manager and link handler
 * factories read the Application from the container, so that must be registered before they run.
 * Several products share a type and differ only by the registration that uses them: two
 * LocationAware and three HttpClient instances, all built the same way here.
 */
package app.registry;

import android.app.Application;
import android.content.Context;

import com.iab.omid.library.smaato.adsession.Partner;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.DnsLookup;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.locationaware.SimInfo;
import com.smaato.sdk.core.locationaware.TzSettings;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.UrlCreator;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMVideoResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.Optional;
import com.smaato.sdk.core.util.memory.LeakProtection;

import java.util.concurrent.Executors;

/** Factories of the products ComponentRegistrar registers, each the type it is registered under. */
public final class RegistryFactories {
    public static final ClassFactory partnerFactory = c -> new Partner();
    public static final ClassFactory omWebViewViewabilityTrackerFactory = c -> new OMWebViewViewabilityTracker();
    public static final ClassFactory omVideoViewabilityTrackerFactory = c -> new OMVideoViewabilityTracker();
    public static final ClassFactory omImageViewabilityTrackerFactory = c -> new OMImageViewabilityTracker();
    public static final ClassFactory omVideoResourceMapperFactory = c -> new OMVideoResourceMapper();
    public static final ClassFactory urlCreatorFactory = c -> new UrlCreator();
    /**
     * Each call creates a new single-thread executor, whose tasks run one at a time in the order
     * they were submitted.
     */
    public static final ClassFactory networkExecutorFactory = c -> Executors.newSingleThreadExecutor();
    public static final ClassFactory networkStateMonitorFactory = c -> new NetworkStateMonitor();
    public static final ClassFactory connectionStatusWatcherFactory = c -> new ConnectionStatusWatcher();
    /**
     * getSystemService returns Object, here the system ConnectivityManager for
     * CONNECTIVITY_SERVICE, and whoever reads it must cast it.
     */
    public static final ClassFactory connectivityManagerFactory = c -> c.get(Application.class).getSystemService(Context.CONNECTIVITY_SERVICE);
    public static final ClassFactory beaconTrackerFactory = c -> new BeaconTracker();
    public static final ClassFactory beaconTrackerViolationUtilsFactory = c -> new BeaconTrackerAdQualityViolationUtils();
    public static final ClassFactory networkSecurityPolicyFactory = c -> new Optional();
    public static final ClassFactory simInfoFactory = c -> new SimInfo();
    public static final ClassFactory tzSettingsFactory = c -> new TzSettings();
    public static final ClassFactory dnsLookupFactory = c -> new DnsLookup();
    public static final ClassFactory gdprLocationAwareFactory = c -> new LocationAware();
    /**
     * Built exactly like the GDPR one; only its registration tells the two apart.
     */
    public static final ClassFactory lgpdLocationAwareFactory = c -> new LocationAware();
    /**
     * These three HttpClient factories are identical, so any difference among the clients, such as
     * the interceptors they carry, comes from outside these lambdas.
     */
    public static final ClassFactory defaultHttpClientFactory = c -> new HttpClient();
    public static final ClassFactory statusToExceptionHttpClientFactory = c -> new HttpClient();
    public static final ClassFactory somaHttpClientFactory = c -> new HttpClient();
    public static final ClassFactory intentLauncherFactory = c -> new IntentLauncher();
    public static final ClassFactory activityQueriesFactory = c -> new ActivityQueries();
    public static final ClassFactory apiParamsFactory = c -> new ApiParams();
    /**
     * LinkHandler is the one product here that gets a constructor argument, the Application taken
     * from the container.
     */
    public static final ClassFactory linkHandlerFactory = c -> new LinkHandler(c.get(Application.class));
    /**
     * Each interceptor factory builds a fresh instance with no dependencies from the container.
     */
    public static final ClassFactory apiCallInterceptorFactory = c -> new ApiCallInterceptor();
    public static final ClassFactory somaKpiDataInterceptorFactory = c -> new SomaKpiDataInterceptor();
    public static final ClassFactory httpStatusToExceptionInterceptorFactory = c -> new HttpStatusToExceptionInterceptor();
    public static final ClassFactory userAgentInterceptorFactory = c -> new UserAgentInterceptor();
    public static final ClassFactory loggingInterceptorFactory = c -> new LoggingInterceptor();
    public static final ClassFactory leakProtectionFactory = c -> new LeakProtection();
}
