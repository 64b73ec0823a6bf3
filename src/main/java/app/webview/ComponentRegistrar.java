/*
 * Runs one of thirty fixed actions on the object passed to accept, choosing the action by the
 * integer kind given at construction. Each public static instance fixes one kind, so callers pick
 * the behavior by picking the instance and then hand it a registry, a listener or a browser
 * object. Registration kinds bind a set of types, some under string names, to factories from
 * ServiceFactory, RegistryFactories or CoreClassFactory on the DiRegistry passed in. Listener
 * kinds make a single callback on their argument, and browser kinds act on an a_2 argument. The
 * only per-instance state is the final kind, so the shared static instances can be reused for any
 * number of calls.
 */
package app.webview;

import android.content.ClipData;
import android.content.ContentResolver;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.iab.omid.library.smaato.adsession.Partner;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.LocationProvider;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.DnsLookup;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.locationaware.SimInfo;
import com.smaato.sdk.core.locationaware.TzSettings;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.UrlCreator;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.openmeasurement.OMImageResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMVideoResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils;
import com.smaato.sdk.core.resourceloader.HexEncoder;
import com.smaato.sdk.core.resourceloader.Md5Digester;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.Clock;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.Optional;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core.webview.BaseWebViewClient;

import app.ads.ServiceFactory;
import app.registry.RegistryFactories;
import app.wiring.CoreClassFactory;
import datacollection.ApplicationInfoProvider;
import datacollection.DeviceInfoCollector;
import datacollection.LocationFetcher;

import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;

/**
 * Consumer actions of the Smaato SDK, selected by kind: browser actions, listener notifications and
 * service registrations on the DI container.
 */
public final class ComponentRegistrar implements Consumer {

    /**
     * Kinds 0 to 4 cast their argument to a_2; the copy, reload, back, forward and link-click
     * branches are the cases 0 to 4 of accept.
     */
    public static final ComponentRegistrar copyLinkListener = new ComponentRegistrar(0);
    public static final ComponentRegistrar reloadListener = new ComponentRegistrar(1);
    public static final ComponentRegistrar goBackListener = new ComponentRegistrar(2);
    public static final ComponentRegistrar goForwardListener = new ComponentRegistrar(3);
    public static final ComponentRegistrar linkClickListener = new ComponentRegistrar(4);
    /**
     * Registration kinds are 5, 8, 9, 10, 13 to 18, 21, 24 and 28; each expects a DiRegistry
     * argument.
     */
    public static final ComponentRegistrar configRegistrar = new ComponentRegistrar(5);
    /**
     * Kinds 6 and 7 run the same call, onImpressionTriggered on a CsmAdInteractor.Callback, so
     * these two instances behave alike.
     */
    public static final ComponentRegistrar csmImpressionRecorder = new ComponentRegistrar(6);
    public static final ComponentRegistrar csmImpressionForwarder = new ComponentRegistrar(7);
    public static final ComponentRegistrar dataCollectorRegistrar = new ComponentRegistrar(8);
    public static final ComponentRegistrar dnsRegistrar = new ComponentRegistrar(9);
    public static final ComponentRegistrar httpRegistrar = new ComponentRegistrar(10);
    /**
     * Kind 11 calls onFirstActivityStarted().
     */
    public static final ComponentRegistrar lifecycleStartedListener = new ComponentRegistrar(11);
    /**
     * Kind 12 calls onLastActivityStopped().
     */
    public static final ComponentRegistrar lifecycleStoppedListener = new ComponentRegistrar(12);
    public static final ComponentRegistrar locationRegistrar = new ComponentRegistrar(13);
    public static final ComponentRegistrar networkRegistrar = new ComponentRegistrar(14);
    public static final ComponentRegistrar omidRegistrar = new ComponentRegistrar(15);
    public static final ComponentRegistrar rawResourceRegistrar = new ComponentRegistrar(16);
    public static final ComponentRegistrar adRepositoryRegistrar = new ComponentRegistrar(17);
    public static final ComponentRegistrar md5Registrar = new ComponentRegistrar(18);
    public static final ComponentRegistrar impressionDetectorListener = new ComponentRegistrar(19);
    public static final ComponentRegistrar visibilityListener = new ComponentRegistrar(20);
    public static final ComponentRegistrar adCacheRegistrar = new ComponentRegistrar(21);
    public static final ComponentRegistrar oneTimeActionListener = new ComponentRegistrar(22);
    /**
     * Kind 23 never reads its argument, so accept on this instance does nothing for any input,
     * null included.
     */
    public static final ComponentRegistrar noOpInstaller = new ComponentRegistrar(23);
    /**
     * Kind 24 registers LeakProtection with RegistryFactories.leakProtectionFactory.
     */
    public static final ComponentRegistrar leakProtectionRegistrar = new ComponentRegistrar(24);
    /**
     * Kinds 25, 26 and 27 all call onTimePassed on a Timer.Listener, so these three instances
     * behave alike.
     */
    public static final ComponentRegistrar timerTickListenerA = new ComponentRegistrar(25);
    public static final ComponentRegistrar timerTickListenerB = new ComponentRegistrar(26);
    public static final ComponentRegistrar timerTickListenerC = new ComponentRegistrar(27);
    /**
     * Kind 28 registers the ad quality violation reporter together with its executor, URL string
     * and helper.
     */
    public static final ComponentRegistrar violationReporterRegistrar = new ComponentRegistrar(28);
    /**
     * Kind 29 has no case of its own and is handled by the default branch of accept.
     */
    public static final ComponentRegistrar webViewRenderGoneListener = new ComponentRegistrar(29);

    /**
     * Fixed at construction and read only by the switch in accept; it selects which branch runs on
     * every call.
     */
    public final int kind;

    /**
     * The constructor is public and does not check the value, so a kind outside 0 to 28 is
     * accepted and then runs the default branch.
     */
    public ComponentRegistrar(final int kind) {
        this.kind = kind;
    }

    /**
     * The argument is cast to the type the kind expects, so an object of another type makes the
     * cast throw ClassCastException. Every branch except kind 23 dereferences the argument, so a
     * null argument fails at that first call.
     */
    @Override
    public final void accept(final Object o) {
        // The cases are listed from high to low with default first, but a Java switch matches by
        // value, so the source order has no effect on which branch runs.
        switch (this.kind) {
            default: {
                // Reached for kind 29 and for any kind with no case, which calls
                // onRenderProcessGone on the callback.
                final BaseWebViewClient.WebViewClientCallback webViewClientCallback = (BaseWebViewClient.WebViewClientCallback)o;
                webViewClientCallback.onRenderProcessGone();
                break;
            }
            case 28: {
                final DiRegistry registry = (DiRegistry)o;
                // This file binds ExecutorService under three names:
                // "ad_quality_violation_reporter" here, "network" in kind 14 and
                // "DATA_COLLECTION_EXECUTOR_SERVICE" in kind 8, so the name is what separates
                // these bindings.
                registry.registerFactory("SOMA_VIOLATIONS_AGGREGATOR_URL", String.class, ServiceFactory.VIOLATIONS_AGGREGATOR_URL);
                registry.registerSingletonFactory("ad_quality_violation_reporter", ExecutorService.class, ServiceFactory.SINGLE_THREAD_EXECUTOR);
                // The helper type is a_2 from the violationreporter package, written fully
                // qualified because a different a_2 from the browser package is imported.
                registry.registerFactory(com.smaato.sdk.core.violationreporter.a_2.class, ServiceFactory.VIOLATION_REPORT_HELPER);
                registry.registerSingletonFactory(AdQualityViolationReporter.class, ServiceFactory.AD_QUALITY_VIOLATION_REPORTER);
                break;
            }
            // Cases 27, 25 and 26 have identical bodies.
            case 27: {
                final Timer.Listener listener = (Timer.Listener)o;
                listener.onTimePassed();
                break;
            }
            case 25: {
                final Timer.Listener listener = (Timer.Listener)o;
                listener.onTimePassed();
                break;
            }
            case 26: {
                final Timer.Listener listener = (Timer.Listener)o;
                listener.onTimePassed();
                break;
            }
            // The single binding here uses registerSingletonFactory.
            case 24: {
                ((DiRegistry)o).registerSingletonFactory(LeakProtection.class, RegistryFactories.leakProtectionFactory);
                break;
            }
            case 23: {
                // nothing to do
                break;
            }
            // Runs the action of the listener once for each accept call.
            case 22: {
                final OneTimeAction.Listener listener = (OneTimeAction.Listener)o;
                listener.doAction();
                break;
            }
            case 21: {
                final DiRegistry registry = (DiRegistry)o;
                // AdCache uses registerFactory while UbCache uses registerSingletonFactory.
                registry.registerFactory(AdCache.class, ServiceFactory.AD_CACHE);
                registry.registerSingletonFactory(UbCache.class, ServiceFactory.UB_CACHE);
                break;
            }
            case 20: {
                final VisibilityTrackerListener visibilityTrackerListener = (VisibilityTrackerListener)o;
                visibilityTrackerListener.onVisibilityHappen();
                break;
            }
            case 19: {
                final ImpressionDetector.Callback callback = (ImpressionDetector.Callback)o;
                callback.onImpressionStateDetected();
                break;
            }
            case 18: {
                final DiRegistry registry = (DiRegistry)o;
                registry.registerFactory(Md5Digester.class, ServiceFactory.MD5_DIGESTER);
                // Charset is bound under the name "resource_loader_di_layer" rather than by type
                // alone.
                registry.registerFactory("resource_loader_di_layer", Charset.class, ServiceFactory.CHARSET);
                registry.registerFactory(HexEncoder.class, ServiceFactory.HEX_ENCODER);
                registry.registerFactory(BaseStoragePersistingStrategyFileUtils.class, ServiceFactory.STORAGE_FILE_UTILS);
                break;
            }
            case 17: {
                final DiRegistry registry = (DiRegistry)o;
                registry.registerFactory(DiAdRepository.Provider.class, ServiceFactory.REPOSITORY_LOADER);
                // ConfigurationRepository is bound under the name
                // "default_configuration_provider", so a lookup must use that name.
                registry.registerSingletonFactory("default_configuration_provider", ConfigurationRepository.class, ServiceFactory.CONFIGURATION_REPOSITORY);
                break;
            }
            case 16: {
                ((DiRegistry)o).registerSingletonFactory(RawResourceLoader.class, ServiceFactory.RAW_RESOURCE_LOADER);
                break;
            }
            case 15: {
                final DiRegistry registry = (DiRegistry)o;
                // Partner and the "OMID_JS" string are singletons, while the trackers and mappers
                // use registerFactory. OMImageResourceMapper and the script come from ServiceFactory;
                // the rest come from RegistryFactories.
                registry.registerSingletonFactory(Partner.class, RegistryFactories.partnerFactory);
                // Of the seven bindings here, Partner and the "OMID_JS" string use
                // registerSingletonFactory and the other five use registerFactory.
                registry.registerFactory(OMWebViewViewabilityTracker.class, RegistryFactories.omWebViewViewabilityTrackerFactory);
                registry.registerFactory(OMVideoViewabilityTracker.class, RegistryFactories.omVideoViewabilityTrackerFactory);
                registry.registerFactory(OMImageViewabilityTracker.class, RegistryFactories.omImageViewabilityTrackerFactory);
                registry.registerFactory(OMVideoResourceMapper.class, RegistryFactories.omVideoResourceMapperFactory);
                registry.registerFactory(OMImageResourceMapper.class, ServiceFactory.OM_IMAGE_RESOURCE_MAPPER);
                registry.registerSingletonFactory("OMID_JS", String.class, ServiceFactory.OMSDK_SCRIPT);
                break;
            }
            case 14: {
                final DiRegistry registry = (DiRegistry)o;
                registry.registerFactory(UrlCreator.class, RegistryFactories.urlCreatorFactory);
                // The name "network" is used with three types in this case: ExecutorService,
                // ConnectivityManager and BeaconTracker.
                registry.registerSingletonFactory("network", ExecutorService.class, RegistryFactories.networkExecutorFactory);
                registry.registerSingletonFactory(NetworkStateMonitor.class, RegistryFactories.networkStateMonitorFactory);
                registry.registerSingletonFactory(ConnectionStatusWatcher.class, RegistryFactories.connectionStatusWatcherFactory);
                // ConnectivityManager uses registerFactory, unlike the other "network" bindings in
                // this case, which use registerSingletonFactory.
                registry.registerFactory("network", ConnectivityManager.class, RegistryFactories.connectivityManagerFactory);
                registry.registerSingletonFactory("network", BeaconTracker.class, RegistryFactories.beaconTrackerFactory);
                registry.registerSingletonFactory(BeaconTrackerAdQualityViolationUtils.class, RegistryFactories.beaconTrackerViolationUtilsFactory);
                // The raw Optional type is bound under the name "networkSecurityPolicy", so that
                // name is what picks out this binding.
                registry.registerSingletonFactory("networkSecurityPolicy", Optional.class, RegistryFactories.networkSecurityPolicyFactory);
                break;
            }
            case 13: {
                final DiRegistry registry = (DiRegistry)o;
                registry.registerSingletonFactory(SimInfo.class, RegistryFactories.simInfoFactory);
                registry.registerSingletonFactory(TzSettings.class, RegistryFactories.tzSettingsFactory);
                registry.registerSingletonFactory(DnsLookup.class, RegistryFactories.dnsLookupFactory);
                // The two LocationAware bindings have the same type and differ only by their names
                // "location_aware_gdpr" and "location_aware_lgpd".
                registry.registerSingletonFactory("location_aware_gdpr", LocationAware.class, RegistryFactories.gdprLocationAwareFactory);
                registry.registerSingletonFactory("location_aware_lgpd", LocationAware.class, RegistryFactories.lgpdLocationAwareFactory);
                break;
            }
            case 12: {
                final ProcessLifecycleOwner.Listener listener = (ProcessLifecycleOwner.Listener)o;
                listener.onLastActivityStopped();
                break;
            }
            case 11: {
                final ProcessLifecycleOwner.Listener listener = (ProcessLifecycleOwner.Listener)o;
                listener.onFirstActivityStarted();
                break;
            }
            case 10: {
                final DiRegistry registry = (DiRegistry)o;
                // SimpleHttpClient comes from CoreClassFactory; the other bindings in this case come
                // from RegistryFactories.
                registry.registerSingletonFactory(SimpleHttpClient.class, CoreClassFactory.simpleHttpClient);
                // HttpClient is bound three times, under "default", "status_to_exception" and
                // "soma", each from its own factory in RegistryFactories.
                registry.registerSingletonFactory("default", HttpClient.class, RegistryFactories.defaultHttpClientFactory);
                registry.registerSingletonFactory("status_to_exception", HttpClient.class, RegistryFactories.statusToExceptionHttpClientFactory);
                registry.registerSingletonFactory("soma", HttpClient.class, RegistryFactories.somaHttpClientFactory);
                registry.registerSingletonFactory(IntentLauncher.class, RegistryFactories.intentLauncherFactory);
                registry.registerSingletonFactory(ActivityQueries.class, RegistryFactories.activityQueriesFactory);
                registry.registerSingletonFactory(ApiParams.class, RegistryFactories.apiParamsFactory);
                registry.registerSingletonFactory(LinkHandler.class, RegistryFactories.linkHandlerFactory);
                registry.registerSingletonFactory(ApiCallInterceptor.class, RegistryFactories.apiCallInterceptorFactory);
                registry.registerSingletonFactory(SomaKpiDataInterceptor.class, RegistryFactories.somaKpiDataInterceptorFactory);
                registry.registerSingletonFactory(HttpStatusToExceptionInterceptor.class, RegistryFactories.httpStatusToExceptionInterceptorFactory);
                registry.registerSingletonFactory(UserAgentInterceptor.class, RegistryFactories.userAgentInterceptorFactory);
                registry.registerSingletonFactory(LoggingInterceptor.class, RegistryFactories.loggingInterceptorFactory);
                break;
            }
            // All three bindings in this case use registerFactory and take their factories from
            // CoreClassFactory.
            case 9: {
                final DiRegistry registry = (DiRegistry)o;
                registry.registerFactory(DnsResolver.class, CoreClassFactory.dnsResolver);
                // The types a_2 and b_2 come from the dns package and are written fully qualified
                // to avoid the imported browser a_2.
                registry.registerFactory(com.smaato.sdk.core.dns.a_2.class, CoreClassFactory.dnsResolverDelegate);
                registry.registerFactory(com.smaato.sdk.core.dns.b_2.class, CoreClassFactory.dnsResolverBackend);
                break;
            }
            case 8: {
                final DiRegistry registry = (DiRegistry)o;
                // The executor, collector, system services, data store and location provider are
                // singletons. Clock, LocationFetcher, LocationManager and ApplicationInfoProvider use
                // registerFactory.
                registry.registerSingletonFactory("DATA_COLLECTION_EXECUTOR_SERVICE", ExecutorService.class, CoreClassFactory.singleThreadExecutor);
                registry.registerSingletonFactory(DataCollector.class, CoreClassFactory.dataCollector);
                registry.registerSingletonFactory(TelephonyManager.class, CoreClassFactory.telephonyManager);
                registry.registerSingletonFactory(ContentResolver.class, CoreClassFactory.contentResolver);
                registry.registerSingletonFactory(DeviceInfoCollector.class, CoreClassFactory.deviceInfoCollector);
                registry.registerSingletonFactory(LocationProvider.class, CoreClassFactory.locationProvider);
                registry.registerFactory(Clock.class, CoreClassFactory.clock);
                registry.registerFactory(LocationFetcher.class, CoreClassFactory.locationFetcher);
                registry.registerFactory(LocationManager.class, CoreClassFactory.locationManager);
                registry.registerFactory(ApplicationInfoProvider.class, CoreClassFactory.applicationInfoProvider);
                break;
            }
            case 7: {
                ((CsmAdInteractor.Callback)o).onImpressionTriggered();
                break;
            }
            case 6: {
                ((CsmAdInteractor.Callback)o).onImpressionTriggered();
                break;
            }
            // Registers only the DiConfiguration.Provider binding, through registerFactory.
            case 5: {
                ((DiRegistry)o).registerFactory(DiConfiguration.Provider.class, ServiceFactory.CONFIG_LOADER);
                break;
            }
            case 4: {
                final a_2 browser = (a_2)o;
                // When browser.f is null, this case does nothing: no URL is handled and
                // closeBrowser is not called.
                if (browser.f != null) {
                    final BrowserModel model = browser.b;
                    // A null model.g is logged as an error, and then the null check on url below
                    // skips the handling, so the log is the only effect.
                    if (model.g == null) {
                        model.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    final String url = model.g;
                    if (url != null) {
                        // The URL is passed to handleUrl before closeBrowser is called on
                        // browser.f, so the handling always runs first.
                        browser.d.handleUrl(url);
                        browser.f.closeBrowser();
                    }
                }
                break;
            }
            case 3: {
                // Cases 3, 2 and 1 have no null check of their own on browser.b.e; the value goes
                // straight through Objects.requireNonNull before the navigation call.
                Objects.requireNonNull(((a_2)o).b.e).goForward();
                break;
            }
            case 2: {
                Objects.requireNonNull(((a_2)o).b.e).goBack();
                break;
            }
            case 1: {
                Objects.requireNonNull(((a_2)o).b.e).reload();
                break;
            }
            case 0: {
                // Unlike case 4, a null model.g is logged here without stopping the branch, so the
                // clip is still set and "Link copied" is still logged.
                final a_2 browser = (a_2)o;
                final BrowserModel model = browser.b;
                final String url = model.g;
                if (url == null) {
                    model.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                }
                // ClipData.newPlainText takes the label first, here null, and the text second;
                // model.g is read again here and holds the same value as url.
                browser.e.setPrimaryClip(ClipData.newPlainText(null, model.g));
                browser.a.debug(LogDomain.BROWSER, "Link copied");
                break;
            }
        }
    }
}
