/*
 * Builds the objects a dependency-injection container hands out for the banner ad module and for
 * shared core services. Each static instance carries a fixed kind number, and get switches on that
 * number to construct one product, taking its dependencies from the DiConstructor passed in.
 * Several products depend on others built here, such as BlockingUtils on Schedulers,
 * AutoReloadPolicy and BannerViewLoader on AppBackgroundAwareHandler, or that handler on
 * AppBackgroundDetector, so they resolve only when the container has those types registered. Kinds
 * 0 to 28 have explicit cases, and every other value falls through to the shared-preferences
 * branch.
 */
package ad.dispatch;

import android.app.Application;
import android.preference.PreferenceManager;

import app.wiring.AdLoaderFactory;
import app.wiring.AdRequestMapperFactory;

import com.smaato.sdk.banner.ad.BannerAutoReloadConfig;
import com.smaato.sdk.banner.csm.BannerCsmAdLoaderPlugin;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.AutoReloadConfig;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.api.VideoTypeAdRequestExtrasProvider;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.config.Configuration;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.csm.CsmAdStateMachine;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.flow.Schedulers;
import com.smaato.sdk.core.flow.SdkSchedulers;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core_light.BuildConfig;

/**
 * The thirty shared instances cover kinds 0 to 29; an instance created with any value outside 0 to
 * 28 builds the default SharedPreferences, the same as kind 29.
 */
public final class AdServiceFactory implements ClassFactory {
	public static final AdServiceFactory BANNER_LOADER_PLUGIN = new AdServiceFactory(0);
	public static final AdServiceFactory IMPRESSION_DETECTOR_FACTORY = new AdServiceFactory(1);
	public static final AdServiceFactory CSM_STATE_MACHINE_FACTORY = new AdServiceFactory(2);
	public static final AdServiceFactory VISIBILITY_CONFIG_FACTORY = new AdServiceFactory(3);
	public static final AdServiceFactory BANNER_AUTO_RELOAD_CONFIG_FACTORY = new AdServiceFactory(4);
	public static final AdServiceFactory BANNER_VIEW_LOADER_FACTORY = new AdServiceFactory(5);
	public static final AdServiceFactory VIDEO_EXTRAS_PROVIDER_FACTORY = new AdServiceFactory(6);
	public static final AdServiceFactory BLOCKING_UTILS_FACTORY = new AdServiceFactory(7);
	public static final AdServiceFactory SHARED_KEY_VALUE_PAIRS_FACTORY = new AdServiceFactory(8);
	public static final AdServiceFactory AUTO_RELOAD_POLICY_FACTORY = new AdServiceFactory(9);
	public static final AdServiceFactory AD_LOADERS_REGISTRY_FACTORY = new AdServiceFactory(10);
	public static final AdServiceFactory CONFIGURATION_REPOSITORY_FACTORY = new AdServiceFactory(11);
	public static final AdServiceFactory SDK_CONFIGURATION_FACTORY = new AdServiceFactory(12);
	public static final AdServiceFactory API_URL_FACTORY = new AdServiceFactory(13);
	public static final AdServiceFactory APP_META_DATA_FACTORY = new AdServiceFactory(14);
	public static final AdServiceFactory SDK_CONFIG_HINT_BUILDER_FACTORY = new AdServiceFactory(15);
	public static final AdServiceFactory APP_BACKGROUND_DETECTOR_FACTORY = new AdServiceFactory(16);
	public static final AdServiceFactory HEADER_UTILS_FACTORY = new AdServiceFactory(17);
	public static final AdServiceFactory SDK_SCHEDULERS_FACTORY = new AdServiceFactory(18);
	public static final AdServiceFactory AD_LOADER_PROVIDER_FACTORY = new AdServiceFactory(19);
	public static final AdServiceFactory FULLSCREEN_DIMENSION_MAPPER_FACTORY = new AdServiceFactory(20);
	public static final AdServiceFactory REQUEST_INFO_MAPPER_FACTORY = new AdServiceFactory(21);
	public static final AdServiceFactory REQUEST_INFO_PROVIDER_FACTORY = new AdServiceFactory(22);
	public static final AdServiceFactory APP_BACKGROUND_HANDLER_FACTORY = new AdServiceFactory(23);
	public static final AdServiceFactory ONE_TIME_ACTION_FACTORY = new AdServiceFactory(24);
	public static final AdServiceFactory THREADING_FACTORY = new AdServiceFactory(25);
	public static final AdServiceFactory AD_REQUEST_MAPPER_PROVIDER_FACTORY = new AdServiceFactory(26);
	public static final AdServiceFactory CSM_RESPONSE_PARSER_FACTORY = new AdServiceFactory(27);
	public static final AdServiceFactory AD_QUALITY_UTILS_FACTORY = new AdServiceFactory(28);
	public static final AdServiceFactory SHARED_PREFERENCES_FACTORY = new AdServiceFactory(29);
	/**
	 * Fixed at construction, so one instance always produces the same kind of product.
	 */
	public final int kind;

	/**
	 * Nothing is stored here, so every call runs the matching branch again and, except for the
	 * constant string of kind 13, constructs or fetches a fresh result.
	 */
	@Override public final Object get(DiConstructor constructor) {
		switch (kind) {
		case 0:
			// The DiLookupFunction is given this same constructor with kind 0, alongside the
			// presenter name shaper taken from the container.
			return new BannerCsmAdLoaderPlugin(constructor.get(AdPresenterNameShaper.class), new DiLookupFunction(constructor, 0));
		case 1:
			// The detector is created in the CREATED state of AdStateMachine.
			return new ImpressionDetector(AdStateMachine.State.CREATED);
		case 2:
			return CsmAdStateMachine.newInstance();
		case 3:
			// These thresholds, ratio 0.01 and zero milliseconds, are what ModuleClassFactory's
			// default branch reads back when this config is registered under the module name.
			return new VisibilityPrivateConfig.Builder().visibilityRatio(0.01).visibilityTimeMillis(0).build();
		case 4: {
			return new BannerAutoReloadConfig();
		}
		case 5: {
			// Several dependencies are fetched by name: the AutoReloadPolicy under
			// "BANNER_AUTO_RELOAD_CONFIG", and the ad repository and key-value holder under
			// "BannerModuleInterface"; these names must match the ones the products were
			// registered under.
			return new BannerViewLoader(DiLogLayer.getLoggerFrom(constructor), constructor.get("BANNER_AUTO_RELOAD_CONFIG", AutoReloadPolicy.class), constructor.get(AppBackgroundAwareHandler.class), constructor.get(SdkConfiguration.class), DiNetworkLayer.getNetworkStateMonitorFrom(constructor), constructor.get(LeakProtection.class), constructor.get(DiAdRepository.Provider.class).apply("BannerModuleInterface"), constructor.get("BannerModuleInterface", SharedKeyValuePairsHolder.class), constructor.get(Schedulers.class), constructor.get(BlockingUtils.class));
		}
		case 6: {
			// The provider is fixed to the "outstream" value.
			return new VideoTypeAdRequestExtrasProvider("outstream");
		}
		case 7: {
			// BlockingUtils is bound to the main scheduler, so Schedulers must be resolvable when
			// this kind is requested.
			return new BlockingUtils(constructor.get(Schedulers.class).main());
		}
		case 8: {
			return new SharedKeyValuePairsHolder();
		}
		case 9: {
			// The AutoReloadConfig is looked up under "AUTO_RELOAD_CONFIG_NAME", so the
			// BannerAutoReloadConfig from kind 4 is used here only if it was registered under that
			// name.
			return new AutoReloadPolicy(DiLogLayer.getLoggerFrom(constructor), constructor.get("AUTO_RELOAD_CONFIG_NAME", AutoReloadConfig.class), constructor.get(AppBackgroundAwareHandler.class));
		}
		case 10: {
			// The repository is requested under "BannerModuleInterface", which is the one kind 11
			// produces if registered with that name.
			return new MultipleAdLoadersRegistry(constructor.get("BannerModuleInterface", ConfigurationRepository.class), DiLogLayer.getLoggerFrom(constructor));
		}
		case 11: {
			// A Configuration of 20 and BannerModuleInterface.e goes to the container's
			// configuration provider, and whatever that provider returns is the product.
			return constructor.get(DiConfiguration.Provider.class).apply(new Configuration(20, BannerModuleInterface.e));
		}
		case 12:
			return new SdkConfiguration();
		case 13:
			// Returns a constant string from BuildConfig instead of a new object, so whoever
			// resolves this kind receives a String.
			return BuildConfig.SOMA_API_URL;
		case 14:
			return new AppMetaData(constructor.get(Application.class), DiLogLayer.getLoggerFrom(constructor));
		case 15:
			return new SdkConfigHintBuilder();
		case 16:
			return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(constructor));
		case 17:
			return new HeaderUtils();
		case 18:
			return new SdkSchedulers();
		case 19:
			return new AdLoaderFactory(constructor);
		case 20:
			return new FullscreenAdDimensionMapper();
		case 21:
			return new RequestInfoMapper();
		case 22:
			// DataCollector is requested twice, once passed whole and once to read its system info
			// for the last argument.
			return new RequestInfoProvider(constructor.get(DataCollector.class), constructor.get(SomaGdprDataSource.class), constructor.get(SomaLgpdDataSource.class), constructor.get(SdkConfiguration.class), constructor.get(DataCollector.class).getSystemInfo());
		case 23:
			// Each call creates a new UI handler, so every AppBackgroundAwareHandler built here
			// gets its own.
			return new AppBackgroundAwareHandler(DiLogLayer.getLoggerFrom(constructor), Threads.newUiHandler(), constructor.get(AppBackgroundDetector.class));
		case 24:
			// As with kind 23, a fresh UI handler is created for each factory.
			return new OneTimeActionFactory(Threads.newUiHandler());
		case 25:
			return new DiAdLayer.b_2();
		case 26:
			return new AdRequestMapperFactory(constructor);
		case 27:
			return new CsmAdResponseParser(DiLogLayer.getLoggerFrom(constructor));
		case 28:
			return new AdLoaderAdQualityViolationUtils(constructor.get(AdQualityViolationReporter.class));
		default:
			// Kind 29, and any value not matched above, returns the default SharedPreferences of
			// the Application obtained from the container.
			return PreferenceManager.getDefaultSharedPreferences(constructor.get(Application.class));
		}
	}

	public AdServiceFactory(int kind) {
		this.kind = kind;
	}
}
