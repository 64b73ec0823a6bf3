/*
 * Supplies objects to the SDK's dependency-injection container, one kind per instance. Each public
 * constant carries a fixed index, and get() switches on that index to build the matching object.
 * Any dependencies it needs are pulled back out of the DiConstructor it is given, so several
 * branches need the container to resolve types that other branches build: UbCache needs an
 * AdCache, and the reporter at index 15 needs the a_2 helper from index 14. Instances hold no
 * state beyond their index.
 */
package app.ads;

import ad.dispatch.DiLookupFunction;

import android.app.Application;

import app.repository.RepositoryLoader;
import app.support.ConfigLoader;

import com.applovin.exoplayer2.e.i.a0;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.openmeasurement.OMImageResourceMapper;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils;
import com.smaato.sdk.core.resourceloader.HexEncoder;
import com.smaato.sdk.core.resourceloader.Md5Digester;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.AssetUtils;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core_light.BuildConfig;
import com.smaato.sdk.image.ad.ImageAdLoaderPlugin;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.ad.ImageAdStateMachine;
import com.smaato.sdk.image.resourceloader.ImageNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.image.resourceloader.ImagePersistingStrategy;
import com.smaato.sdk.image.resourceloader.ImageResourceTransformer;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.Executors;

public final class ServiceFactory implements ClassFactory
{
    /**
     * Thirty shared instances, one for each index from 0 to 29. get() looks only at the index, so
     * two instances with the same index behave identically.
     */
    public static final ServiceFactory OM_IMAGE_RESOURCE_MAPPER;
    public static final ServiceFactory OMSDK_SCRIPT;
    public static final ServiceFactory RAW_RESOURCE_LOADER;
    public static final ServiceFactory REPOSITORY_LOADER;
    public static final ServiceFactory CONFIGURATION_REPOSITORY;
    public static final ServiceFactory MD5_DIGESTER;
    public static final ServiceFactory CHARSET;
    public static final ServiceFactory HEX_ENCODER;
    public static final ServiceFactory STORAGE_FILE_UTILS;
    public static final ServiceFactory AD_CACHE;
    public static final ServiceFactory UB_CACHE;
    public static final ServiceFactory CONFIG_LOADER;
    public static final ServiceFactory VIOLATIONS_AGGREGATOR_URL;
    public static final ServiceFactory SINGLE_THREAD_EXECUTOR;
    public static final ServiceFactory VIOLATION_REPORT_HELPER;
    public static final ServiceFactory AD_QUALITY_VIOLATION_REPORTER;
    public static final ServiceFactory BASE_WEB_VIEW_CLIENT;
    public static final ServiceFactory BASE_WEB_CHROME_CLIENT;
    public static final ServiceFactory IMAGE_AD_STATE_MACHINE;
    public static final ServiceFactory CREATED_IMPRESSION_DETECTOR;
    public static final ServiceFactory IMPRESSED_IMPRESSION_DETECTOR;
    public static final ServiceFactory IMAGE_AD_LOADER_PLUGIN;
    public static final ServiceFactory IMAGE_AD_QUALITY_VIOLATION_UTILS;
    public static final ServiceFactory IMAGE_AD_RESPONSE_PARSER;
    public static final ServiceFactory VISIBILITY_CONFIG;
    public static final ServiceFactory IMAGE_RESOURCE_LOADER;
    public static final ServiceFactory IMAGE_DEVICE_LOCAL_EXECUTOR;
    public static final ServiceFactory IMAGE_NETWORK_EXECUTOR;
    public static final ServiceFactory IMAGE_STREAM_PREPARATION_STRATEGY;
    public static final ServiceFactory IMAGE_PERSISTING_STRATEGY;
    // Selects which object get() creates.
    public final int index;

    static {
        // These indexes must match the case labels in get(); renumbering one here without changing
        // the switch makes that constant build a different object.
        OM_IMAGE_RESOURCE_MAPPER = new ServiceFactory(0);
        OMSDK_SCRIPT = new ServiceFactory(1);
        RAW_RESOURCE_LOADER = new ServiceFactory(2);
        REPOSITORY_LOADER = new ServiceFactory(3);
        CONFIGURATION_REPOSITORY = new ServiceFactory(4);
        MD5_DIGESTER = new ServiceFactory(5);
        CHARSET = new ServiceFactory(6);
        HEX_ENCODER = new ServiceFactory(7);
        STORAGE_FILE_UTILS = new ServiceFactory(8);
        AD_CACHE = new ServiceFactory(9);
        UB_CACHE = new ServiceFactory(10);
        CONFIG_LOADER = new ServiceFactory(11);
        VIOLATIONS_AGGREGATOR_URL = new ServiceFactory(12);
        SINGLE_THREAD_EXECUTOR = new ServiceFactory(13);
        VIOLATION_REPORT_HELPER = new ServiceFactory(14);
        AD_QUALITY_VIOLATION_REPORTER = new ServiceFactory(15);
        BASE_WEB_VIEW_CLIENT = new ServiceFactory(16);
        BASE_WEB_CHROME_CLIENT = new ServiceFactory(17);
        IMAGE_AD_STATE_MACHINE = new ServiceFactory(18);
        CREATED_IMPRESSION_DETECTOR = new ServiceFactory(19);
        IMPRESSED_IMPRESSION_DETECTOR = new ServiceFactory(20);
        IMAGE_AD_LOADER_PLUGIN = new ServiceFactory(21);
        IMAGE_AD_QUALITY_VIOLATION_UTILS = new ServiceFactory(22);
        IMAGE_AD_RESPONSE_PARSER = new ServiceFactory(23);
        VISIBILITY_CONFIG = new ServiceFactory(24);
        IMAGE_RESOURCE_LOADER = new ServiceFactory(25);
        IMAGE_DEVICE_LOCAL_EXECUTOR = new ServiceFactory(26);
        IMAGE_NETWORK_EXECUTOR = new ServiceFactory(27);
        IMAGE_STREAM_PREPARATION_STRATEGY = new ServiceFactory(28);
        IMAGE_PERSISTING_STRATEGY = new ServiceFactory(29);
    }

    /**
     * The constructor is public, so an index outside 0 to 29 can be passed; get() then falls to
     * its default branch and builds an ImagePersistingStrategy.
     */
    public ServiceFactory(final int index) {
        super();
        this.index = index;
    }

    @Override
    public final Object get(final DiConstructor invoker) {
        switch (this.index) {
            case 0:
                return new OMImageResourceMapper();
            case 1:
                // Reads the asset named omsdk-v1.js through the Application and a logger, both
                // taken from the container, and returns whatever AssetUtils gives back.
                return AssetUtils.getFileFromAssets(invoker.get(Application.class), DiLogLayer.getLoggerFrom(invoker), "omsdk-v1.js");
            case 2:
                return new RawResourceLoader(invoker.get(Application.class));
            case 3: {
                return new RepositoryLoader(invoker);
            }
            case 4: {
                // A new empty HashMap is passed on each call, so repositories built here never
                // share that map.
                return new ConfigurationRepository(new HashMap<>(), DiAdRepository.a);
            }
            case 5:
                // Uses the same UTF-8 charset that index 6 returns but looks it up directly rather
                // than through the container; only the HexEncoder comes from invoker.
                return new Md5Digester(Charset.forName("UTF-8"), invoker.get(HexEncoder.class));
            case 6:
                return Charset.forName("UTF-8");
            case 7:
                return new HexEncoder();
            case 8:
                return new BaseStoragePersistingStrategyFileUtils(DiLogLayer.getLoggerFrom(invoker), invoker.get(Application.class));
            case 9:
                // Needs nothing from the container, because both constructor arguments are fixed
                // here.
                return new AdCache<>(20, a0.B);
            case 10:
                // Resolves an AdCache, of the kind index 9 builds, and a Logger from the container
                // at the moment of this call.
                return new UbCache(invoker.get(AdCache.class), invoker.get(Logger.class));
            case 11:
                return new ConfigLoader();
            case 12:
                return BuildConfig.SOMA_VIOLATIONS_AGGREGATOR_URL;
            case 13:
                // Each call creates a new single-thread executor, and shutting it down is left to
                // whoever receives it.
                return Executors.newSingleThreadExecutor();
            case 14:
                // Builds the a_2 helper from a logger and HeaderUtils; index 15 asks the container
                // for this same class.
                return new com.smaato.sdk.core.violationreporter.a_2(DiLogLayer.getLoggerFrom(invoker), invoker.get(HeaderUtils.class));
            case 15:
                // The URL is looked up by name and type, a String under
                // SOMA_VIOLATIONS_AGGREGATOR_URL, so it resolves only if a String was registered
                // under that name.
                return new AdQualityViolationReporter(DiLogLayer.getLoggerFrom(invoker), invoker.get(SimpleHttpClient.class), invoker.get(com.smaato.sdk.core.violationreporter.a_2.class), invoker.get("SOMA_VIOLATIONS_AGGREGATOR_URL", String.class));
            case 16:
                return new BaseWebViewClient();
            case 17:
                return new BaseWebChromeClient();
            case 18:
                return ImageAdStateMachine.newInstance();
            case 19:
                // Indexes 19 and 20 differ only in the state passed in: CREATED here, IMPRESSED
                // below.
                return new ImpressionDetector(AdStateMachine.State.CREATED);
            case 20:
                return new ImpressionDetector(AdStateMachine.State.IMPRESSED);
            case 21:
                // Besides the name shaper, gives the plugin a DiLookupFunction built from this
                // same invoker with selector 2.
                return new ImageAdLoaderPlugin(invoker.get(AdPresenterNameShaper.class), new DiLookupFunction(invoker, 2));
            case 22:
                return new ImageAdPresenterBuilderAdQualityViolationUtils(invoker.get(ApiParams.class));
            case 23:
                return new ImageAdResponseParser(DiLogLayer.getLoggerFrom(invoker));
            case 24:
                // All values are fixed and none comes from the container: a visibility ratio of
                // 0.01, one hundredth, and a visibility time of 0 ms.
                return new VisibilityPrivateConfig.Builder().visibilityRatio(0.01).visibilityTimeMillis(0L).build();
            case 25:
                // The HTTP client comes from CoreLightModuleInterface rather than a plain lookup,
                // while the persisting strategy and the transformer are resolved from invoker.
                return new ResourceLoader<>(DiLogLayer.getLoggerFrom(invoker), CoreLightModuleInterface.getHttpClientWithStatusToException(invoker), invoker.get(ImagePersistingStrategy.class), invoker.get(ImageResourceTransformer.class));
            case 26:
                // Indexes 26 and 27 each create their own two-thread pool on every call, so the
                // two constants never share threads.
                return Executors.newFixedThreadPool(2);
            case 27:
                return Executors.newFixedThreadPool(2);
            case 28:
                return new ImageNetworkResourceStreamPreparationStrategy(invoker.get(HeaderUtils.class));
            default:
                // Reached by index 29 and by any index outside 0 to 28.
                return new ImagePersistingStrategy();
        }
    }
}
