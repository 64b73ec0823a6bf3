/*
 * Supplies core SDK objects to a DiConstructor through thirty shared instances, one for each kind
 * from 0 to 29. Each instance builds a single type when the container calls get. get looks up that
 * type's own dependencies through the same DiConstructor, so the types form chains. For example,
 * ApiConnector needs ApiUrlHolder and ApiResponseMapper, ApiResponseMapper needs
 * ExpirationTimestampFactory, and that in turn needs CurrentTimeProvider. Some lookups use a name
 * as well as a class, such as default_SharedPreferences, SOMA_API_URL or default, so those named
 * bindings have to be registered. Most kinds build a new object on every call, and any reuse is
 * left to the container.
 */
package app.wiring;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import apiconfig.ApiUrlHolder;

import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiResponseMapper;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.CookieSyncManagerHolder;
import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.LocationProvider;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.UrlCreator;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.Clock;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.webview.DiWebViewLayer;

import datacollection.ApplicationInfoProvider;
import datacollection.DeviceInfoCollector;
import datacollection.LocationFetcher;

import providers.DefaultProvider;

import java.util.concurrent.Executors;

public final class CoreClassFactory implements ClassFactory {
    /**
     * Field names do not drive behaviour; only the number passed to the constructor decides what
     * get builds.
     */
    public static final CoreClassFactory iabCmpV2DataStorage = new CoreClassFactory(0);
    public static final CoreClassFactory somaGdprDataSource = new CoreClassFactory(1);
    public static final CoreClassFactory somaLgpdDataSource = new CoreClassFactory(2);
    public static final CoreClassFactory ccpaDataStorage = new CoreClassFactory(3);
    public static final CoreClassFactory apiConnector = new CoreClassFactory(4);
    public static final CoreClassFactory apiUrlHolder = new CoreClassFactory(5);
    public static final CoreClassFactory currentTimeProvider = new CoreClassFactory(6);
    public static final CoreClassFactory expirationTimestampFactory = new CoreClassFactory(7);
    public static final CoreClassFactory apiResponseMapper = new CoreClassFactory(8);
    public static final CoreClassFactory cookieSyncManagerHolder = new CoreClassFactory(9);
    public static final CoreClassFactory clipboardManager = new CoreClassFactory(10);
    public static final CoreClassFactory cookieManager = new CoreClassFactory(11);
    public static final CoreClassFactory smaatoCookieManager = new CoreClassFactory(12);
    public static final CoreClassFactory browserModel = new CoreClassFactory(13);
    public static final CoreClassFactory browserController = new CoreClassFactory(14);
    public static final CoreClassFactory defaultProvider = new CoreClassFactory(15);
    public static final CoreClassFactory singleThreadExecutor = new CoreClassFactory(16);
    public static final CoreClassFactory dataCollector = new CoreClassFactory(17);
    public static final CoreClassFactory telephonyManager = new CoreClassFactory(18);
    public static final CoreClassFactory contentResolver = new CoreClassFactory(19);
    public static final CoreClassFactory deviceInfoCollector = new CoreClassFactory(20);
    public static final CoreClassFactory locationProvider = new CoreClassFactory(21);
    public static final CoreClassFactory clock = new CoreClassFactory(22);
    public static final CoreClassFactory locationFetcher = new CoreClassFactory(23);
    public static final CoreClassFactory locationManager = new CoreClassFactory(24);
    public static final CoreClassFactory applicationInfoProvider = new CoreClassFactory(25);
    public static final CoreClassFactory dnsResolver = new CoreClassFactory(26);
    public static final CoreClassFactory dnsResolverDelegate = new CoreClassFactory(27);
    public static final CoreClassFactory dnsResolverBackend = new CoreClassFactory(28);
    public static final CoreClassFactory simpleHttpClient = new CoreClassFactory(29);
    /**
     * Kind 29, and any value outside 0 to 28, reaches the default case, which builds
     * SimpleHttpClient.
     */
    public final int kind;

    public CoreClassFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Switches on kind, and for each case resolves that type's dependencies through the
     * DiConstructor it is given.
     */
    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                // IabCmpV2DataStorage and CcpaDataStorage (kind 3) both read the same
                // SharedPreferences bound under default_SharedPreferences.
                return new IabCmpV2DataStorage(diConstructor.get("default_SharedPreferences", SharedPreferences.class));
            case 1:
                // The GDPR and LGPD sources each take a LocationAware from their own named
                // binding, location_aware_gdpr and location_aware_lgpd respectively.
                return new SomaGdprDataSource(diConstructor.get(IabCmpV2DataStorage.class), diConstructor.get("location_aware_gdpr", LocationAware.class));
            case 2:
                return new SomaLgpdDataSource(diConstructor.get("location_aware_lgpd", LocationAware.class));
            case 3:
                return new CcpaDataStorage(diConstructor.get("default_SharedPreferences", SharedPreferences.class));
            case 4:
                // The HTTP client comes from CoreLightModuleInterface.getSomaHttpClient rather
                // than from a plain class lookup.
                return new ApiConnector(diConstructor.get(ApiUrlHolder.class), diConstructor.get(ApiResponseMapper.class), CoreLightModuleInterface.getSomaHttpClient(diConstructor));
            case 5:
                return new ApiUrlHolder(diConstructor.get("SOMA_API_URL", String.class));
            case 6:
                // CurrentTimeProvider and Clock (kind 22) are separate types, and both are built
                // with no arguments.
                return new CurrentTimeProvider();
            case 7:
                return new ExpirationTimestampFactory(diConstructor.get(CurrentTimeProvider.class));
            case 8:
                // The logger comes through DiLogLayer.getLoggerFrom, as it does for kinds 13 and
                // 14, while kinds 20 and 29 look up Logger by class.
                return new ApiResponseMapper(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get(ExpirationTimestampFactory.class));
            case 9:
                return new CookieSyncManagerHolder(diConstructor.get(Application.class));
            case 10:
                // The clipboard, telephony and location managers come from the Application via
                // getSystemService, using the standard names clipboard, phone and location.
                return Objects.requireNonNull((ClipboardManager) diConstructor.get(Application.class).getSystemService("clipboard"));
            case 11:
                // CookieManager.getInstance returns the cookie manager shared across the app
                // process, so every call yields the same object.
                return CookieManager.getInstance();
            case 12:
                // Depends on kinds 11 and 9 through their class bindings.
                return new SmaatoCookieManager(diConstructor.get(CookieManager.class), diConstructor.get(CookieSyncManagerHolder.class));
            case 13:
                return new BrowserModel(DiLogLayer.getLoggerFrom(diConstructor), DiWebViewLayer.getBaseWebViewClientFrom(diConstructor), DiWebViewLayer.getBaseWebChromeClientFrom(diConstructor), diConstructor.get(SmaatoCookieManager.class));
            case 14:
                // Built from BrowserModel (kind 13), the ClipboardManager from kind 10, and
                // UrlCreator and LinkHandler taken from the container.
                return new com.smaato.sdk.core.browser.a_2(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get(BrowserModel.class), diConstructor.get(UrlCreator.class), diConstructor.get(LinkHandler.class), diConstructor.get(ClipboardManager.class));
            case 15:
                // Returns the existing DefaultProvider.INSTANCE instead of constructing one.
                return DefaultProvider.INSTANCE;
            case 16:
                // Each call creates a new executor whose single worker thread runs tasks in
                // submission order.
                return Executors.newSingleThreadExecutor();
            case 17:
                // Sits on two chains. DeviceInfoCollector (kind 20) needs TelephonyManager and
                // ApplicationInfoProvider. LocationProvider (kind 21) needs Clock and
                // LocationFetcher, and LocationFetcher needs LocationManager and AppMetaData.
                return new DataCollector(diConstructor.get(DeviceInfoCollector.class), diConstructor.get(LocationProvider.class));
            case 18:
                return Objects.requireNonNull((TelephonyManager) diConstructor.get(Application.class).getSystemService("phone"));
            case 19:
                return Objects.requireNonNull(diConstructor.get(Application.class).getContentResolver());
            case 20:
                return new DeviceInfoCollector(diConstructor.get(Logger.class), diConstructor.get(Application.class), diConstructor.get(NetworkStateMonitor.class), diConstructor.get(TelephonyManager.class), diConstructor.get(ApplicationInfoProvider.class));
            case 21:
                return new LocationProvider(diConstructor.get(LocationFetcher.class), diConstructor.get(Clock.class));
            case 22:
                return new Clock();
            case 23:
                return new LocationFetcher(diConstructor.get(LocationManager.class), diConstructor.get(AppMetaData.class));
            case 24:
                // Unlike kinds 10 and 18, the cast here is applied to the result of
                // Objects.requireNonNull instead of to getSystemService.
                return (LocationManager) Objects.requireNonNull(diConstructor.get(Application.class).getSystemService("location"));
            case 25:
                return new ApplicationInfoProvider(diConstructor.get(Application.class));
            case 26:
                // The DNS chain runs from DnsResolver to dns.a_2 (kind 27) to dns.b_2 (kind 28),
                // each resolved by class.
                return new DnsResolver(diConstructor.get(com.smaato.sdk.core.dns.a_2.class));
            case 27:
                // The address set DiDns.a is passed into the delegate.
                return new com.smaato.sdk.core.dns.a_2(diConstructor.get(com.smaato.sdk.core.dns.b_2.class), DiDns.a);
            case 28:
                // Takes no dependencies, so it ends the DNS chain.
                return new com.smaato.sdk.core.dns.b_2();
            default:
                // The HttpClient given to SimpleHttpClient is the one bound under the name
                // default, paired with the Logger found by class.
                return new SimpleHttpClient(diConstructor.get("default", HttpClient.class), diConstructor.get(Logger.class));
        }
    }
}
