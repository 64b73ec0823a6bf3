/*
 * Robolectric tests build dependency-injection registries from the SDK's registrars and factories,
 * resolve objects through a DiConstructor, and check how the parts were wired. core() assembles a
 * base registry that every other test extends with one module's registrars and the few factories
 * that module needs but core() lacks. Presenter builders are registered and looked up under names
 * made by SHAPER, so registration and lookup must use the same shaper. assertSame and
 * assertNotSame tell singleton registrations apart from per-call factories.
 */
package ad.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;

import com.iab.omid.library.smaato.adsession.Partner;
import com.smaato.sdk.banner.ad.BannerAutoReloadConfig;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.flow.Schedulers;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core_light.BuildConfig;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.BannerHtmlPlayerAdPresenterBuilder;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.util.HtmlPlayerUtils;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;
import com.smaato.sdk.video.ad.VideoAdPresenterBuilder;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerCreator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;

import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.WrapperResolver;
import com.smaato.sdk.video.vast.config.WrapperResolverConfig;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import ads.wiring.AdDiRegistrar;
import ads.wiring.BannerImageAdPresenterBuilder;
import ads.wiring.DiModuleClassFactory;
import ads.wiring.InterstitialImageAdPresenterBuilder;
import ads.wiring.InterstitialDiClassFactory;
import app.ads.ParseErrorCollector;
import app.ads.ServiceFactory;
import app.registry.RegistryFactories;
import app.webview.ComponentRegistrar;
import interstitial.InterstitialAdSupport;
import interstitialcsm.InterstitialCsmAdPresenterBuilder;
import modulefactory.ModuleComponentFactory;
import player.VastVideoPlayerConfig;
import vast.player.internal.PresenterDependencies;
import richmedia.BannerRichMediaAdPresenterBuilder;
import richmedia.DefaultRichMediaAdSupport;
import richmedia.InterstitialRichMediaAdPresenterBuilder;
import rewardedcsm.RewardedCsmAdPresenterBuilder;

/**
 * Robolectric supplies the Application that core() registers and that the data collector chain
 * below reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class DiWiringTest {
    /**
     * Joins the format, a slash and the presenter type's simple name. A builder registered under
     * one format and type is found only by asking for exactly that pair, as the null result in the
     * CSM test shows.
     */
    static final AdPresenterNameShaper SHAPER = (format, type) -> format + "/" + type.getSimpleName();

    /** What the SDK core registers itself, then the core, API, browser and ComponentRegistrar services. */
    static DiRegistry core() {
        Application app = RuntimeEnvironment.getApplication();
        DiRegistry r = new DiRegistry();
        // The Application and Logger go in as plain factories first; the location chain checked in
        // the loader test reaches this same Application.
        r.registerFactory(Application.class, c -> app);
        r.registerFactory(Logger.class, c -> new Logger());
        // The API URL is keyed by both the name SOMA_API_URL and String, and the loader test reads
        // it back as the API connector's base URL.
        r.registerFactory("SOMA_API_URL", String.class, AdServiceFactory.API_URL_FACTORY);
        r.registerFactory(SdkConfiguration.class, AdServiceFactory.SDK_CONFIGURATION_FACTORY);
        r.registerFactory(AppMetaData.class, AdServiceFactory.APP_META_DATA_FACTORY);
        r.registerFactory(SdkConfigHintBuilder.class, AdServiceFactory.SDK_CONFIG_HINT_BUILDER_FACTORY);
        // Unlike the other factories in this block, AppBackgroundDetector is registered as a
        // singleton.
        r.registerSingletonFactory(AppBackgroundDetector.class, AdServiceFactory.APP_BACKGROUND_DETECTOR_FACTORY);
        r.registerFactory(HeaderUtils.class, AdServiceFactory.HEADER_UTILS_FACTORY);
        r.registerFactory(Schedulers.class, AdServiceFactory.SDK_SCHEDULERS_FACTORY);
        r.registerFactory(BaseWebViewClient.class, ServiceFactory.BASE_WEB_VIEW_CLIENT);
        r.registerFactory(BaseWebChromeClient.class, ServiceFactory.BASE_WEB_CHROME_CLIENT);
        // Kind 11 receives the shaper and the registry before the registrars below are merged in.
        new ActionDispatcher(SHAPER, 11).accept(r);
        for (Consumer services : Arrays.<Consumer>asList(ModuleActionConsumer.REGISTER_CORE_SERVICES,
                ModuleActionConsumer.REGISTER_API_SERVICES, ModuleActionConsumer.REGISTER_BROWSER_SERVICES,
                ComponentRegistrar.configRegistrar, ComponentRegistrar.dataCollectorRegistrar, ComponentRegistrar.dnsRegistrar,
                ComponentRegistrar.httpRegistrar, ComponentRegistrar.locationRegistrar, ComponentRegistrar.networkRegistrar,
                ComponentRegistrar.omidRegistrar, ComponentRegistrar.rawResourceRegistrar, ComponentRegistrar.adRepositoryRegistrar,
                ComponentRegistrar.md5Registrar, ComponentRegistrar.adCacheRegistrar, ComponentRegistrar.leakProtectionRegistrar,
                ComponentRegistrar.violationReporterRegistrar)) {
            // Each registrar fills a registry of its own through DiRegistry.of, which is then
            // merged into r; the list order is the merge order.
            r.addFrom(DiRegistry.of(services));
        }
        return r;
    }

    /**
     * The unchecked cast to T lets each caller pick the builder type by assignment, so a wrong
     * type fails with ClassCastException at the caller rather than here.
     */
    static <T> T builder(DiConstructor c, AdFormat format, Class type) {
        return (T) c.get(SHAPER.shapeName(format, type), AdPresenterBuilder.class);
    }

    @Test
    public void coreServicesBuildAnAdLoaderAndTheirProducts() {
        DiConstructor c = new DiConstructor(core());
        // An empty anonymous plugin is enough, because the test only checks that the loader keeps
        // this very instance.
        AdLoaderPlugin plugin = new AdLoaderPlugin() {
        };
        AdLoader loader = (AdLoader) c.get(AdLoaderProviderFunction.class).apply(plugin);
        assertSame(plugin, loader.requestMapper.plugin);
        assertEquals(BuildConfig.SOMA_API_URL, loader.apiConnector.apiUrlHolder.baseUrl);
        assertSame(RuntimeEnvironment.getApplication(), c.get(DataCollector.class).locationProvider.locationFetcher.appMetaData.application);
        // The provider makes a repository for the module name given, and that repository's default
        // configuration equals DiAdRepository.a.
        assertEquals(DiAdRepository.a, c.get(DiAdRepository.Provider.class).apply("m").configurationRepository.defaultConfiguration);
        assertSame(c.get(ClipboardManager.class).getClass(), c.get(a_2.class).e.getClass());
        // The violation reporter's URL comes from BuildConfig, just as the API URL does.
        assertEquals(BuildConfig.SOMA_VIOLATIONS_AGGREGATOR_URL, c.get(AdQualityViolationReporter.class).url);
        assertTrue(c.get(LeakProtection.class) instanceof LeakProtection);
        // Two lookups returning one Threading instance, and two returning different
        // RequestInfoMapper instances, tell a singleton registration from a per-call one.
        assertSame(c.get(Threading.class), c.get(Threading.class));
        assertNotSame(c.get(RequestInfoMapper.class), c.get(RequestInfoMapper.class));
    }

    @Test
    public void bannerModuleBuildsItsViewLoader() {
        DiRegistry r = core();
        // REGISTER_BANNER_MODULE is applied to r directly, unlike core()'s registrars, which go
        // through DiRegistry.of.
        ModuleActionConsumer.REGISTER_BANNER_MODULE.accept(r);
        DiConstructor c = new DiConstructor(r);
        BannerViewLoader loader = c.get(BannerViewLoader.class);
        assertTrue(loader.autoReloadPolicy.config instanceof BannerAutoReloadConfig);
        // The module name keys the banner's repository and its configuration repository alike; 20
        // is the default caching capacity that the configuration repository reports.
        assertEquals("BannerModuleInterface", loader.adRepository.moduleName);
        assertEquals(20, c.get("BannerModuleInterface", ConfigurationRepository.class).defaultConfiguration.cachingCapacity);
        // Getting the same instance twice shows the module's loaders registry is a singleton under
        // its name.
        assertSame(c.get("BannerModuleInterface", AdLoadersRegistry.class), c.get("BannerModuleInterface", AdLoadersRegistry.class));
    }

    @Test
    public void interstitialModuleBuildsItsLoaderAndLoadersRegistry() {
        String name = "InterstitialModuleInterface";
        DiRegistry r = core();
        // core() lacks these three, which the module factories below resolve: the support object
        // and two services keyed by the module name.
        r.registerFactory(InterstitialAdSupport.class, c -> new InterstitialAdSupport());
        r.registerFactory(name, SharedKeyValuePairsHolder.class, AdServiceFactory.SHARED_KEY_VALUE_PAIRS_FACTORY);
        r.registerFactory(name, ConfigurationRepository.class, AdServiceFactory.CONFIGURATION_REPOSITORY_FACTORY);
        DiConstructor c = new DiConstructor(r);
        // DiModuleClassFactory kinds 3 and 4 build the module's loader and its
        // MultipleAdLoadersRegistry from the same constructor.
        com.smaato.sdk.interstitial.a_2 loader = (com.smaato.sdk.interstitial.a_2) new DiModuleClassFactory(name, 3).get(c);
        assertEquals(name, loader.adRepository.moduleName);
        MultipleAdLoadersRegistry registry = (MultipleAdLoadersRegistry) new DiModuleClassFactory(name, 4).get(c);
        assertEquals(20, registry.configurationRepository.defaultConfiguration.cachingCapacity);
    }

    @Test
    public void csmModulesRegisterBuildersAndInteractorsPerFormat() {
        // Each module interface is a lambda returning its name, and the banner builder's
        // visibility tracker creator carries that name back.
        BannerCsmModuleInterface banner = () -> "BannerCsm";
        InterstitialCsmModuleInterface interstitial = () -> "InterstitialCsm";
        RewardedCsmModuleInterface rewarded = () -> "RewardedCsm";
        DiRegistry r = core();
        // Each format needs a CallbackDispatcher and an ActionDispatcher with format-specific
        // kinds: 0 and 0 for banner, 13 and 17 for interstitial, 14 and 18 for rewarded.
        new CallbackDispatcher(banner, SHAPER, 0).accept(r);
        new ActionDispatcher(banner, 0).accept(r);
        new CallbackDispatcher(interstitial, SHAPER, 13).accept(r);
        new ActionDispatcher(interstitial, 17).accept(r);
        new CallbackDispatcher(rewarded, SHAPER, 14).accept(r);
        new ActionDispatcher(rewarded, 18).accept(r);
        DiConstructor c = new DiConstructor(r);
        // DiLookupFunction kinds 0, 3 and 5 fetch the banner, interstitial and rewarded builders
        // by shaped name.
        BannerCsmAdPresenterFactory bannerBuilder = (BannerCsmAdPresenterFactory) new DiLookupFunction(c, 0).apply(SHAPER.shapeName(AdFormat.CSM, BannerAdPresenter.class));
        assertEquals("BannerCsm", bannerBuilder.visibilityTrackerCreator.moduleName);
        CsmAdObject ad = new CsmAdObject();
        // The interactor function wraps the given ad object, and the banner and rewarded checks
        // expect that same object back.
        assertSame(ad, ((CsmAdInteractor) bannerBuilder.interactorFunction.apply(ad)).adObject);
        InterstitialCsmAdPresenterBuilder interstitialBuilder = (InterstitialCsmAdPresenterBuilder) new DiLookupFunction(c, 3).apply(SHAPER.shapeName(AdFormat.CSM, InterstitialAdPresenter.class));
        // A fresh interstitial CSM interactor starts in CREATED.
        assertEquals(AdStateMachine.State.CREATED, ((CsmAdInteractor) interstitialBuilder.interactorFunction.apply(ad)).impressionDetector.impressionState);
        RewardedCsmAdPresenterBuilder rewardedBuilder = (RewardedCsmAdPresenterBuilder) new DiLookupFunction(c, 5).apply(SHAPER.shapeName(AdFormat.CSM, RewardedAdPresenter.class));
        assertSame(ad, ((CsmAdInteractor) rewardedBuilder.interactorFunction.apply(ad)).adObject);
        // A shaped name that nobody registered gives null instead of throwing.
        assertNull(new DiLookupFunction(c, 5).apply(SHAPER.shapeName(AdFormat.VIDEO, RewardedAdPresenter.class)));
    }

    @Test
    public void imageModuleBuildsBannerAndInterstitialPresenters() {
        ImageModuleInterface image = () -> "ImageModuleInterface";
        DiRegistry r = core();
        // Kind 14 with the image module, together with AdDiRegistrar kind 0, registers the image
        // builders under the module name.
        new ActionDispatcher(image, 14).accept(r);
        new AdDiRegistrar(SHAPER, "ImageModuleInterface", 0).accept(r);
        Timer timer = new StandardTimer();
        // The interstitial builder resolves its Timer under the shaped interstitial name, so this
        // factory supplies the instance the last asserts expect.
        r.registerFactory(SHAPER.shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class, c -> timer);
        DiConstructor c = new DiConstructor(r);
        ImageAdObject ad = new ImageAdObject(null, "https://example.com", Collections.emptyList(), Collections.emptyList());
        // banner.interactor.i is expected to hold the very ad object passed to build.
        com.smaato.sdk.image.ad.a_2 banner = (com.smaato.sdk.image.ad.a_2) ((BannerImageAdPresenterBuilder) builder(c, AdFormat.STATIC_IMAGE, BannerAdPresenter.class)).build(ad);
        assertSame(ad, banner.interactor.i);
        // The banner interactor starts at CREATED, while the interstitial one below starts at
        // IMPRESSED.
        assertEquals(AdStateMachine.State.CREATED, banner.interactor.impressionDetector.impressionState);
        com.smaato.sdk.image.ad.c_2 interstitial = (com.smaato.sdk.image.ad.c_2) ((InterstitialImageAdPresenterBuilder) builder(c, AdFormat.STATIC_IMAGE, InterstitialAdPresenter.class)).build(ad);
        assertSame(timer, interstitial.timer);
        assertEquals(AdStateMachine.State.IMPRESSED, interstitial.c.impressionDetector.impressionState);
    }

    @Test
    public void richMediaModuleBuildsItsPresenterBuilders() {
        String name = "RichMediaModuleInterface";
        DiRegistry r = core();
        // AdDiRegistrar kind 1 registers the rich media builders; the factories after it supply
        // what those builders resolve and core() does not provide.
        new AdDiRegistrar(SHAPER, name, 1).accept(r);
        r.registerFactory(name, RichMediaAdResponseParser.class, c -> new RichMediaAdResponseParser());
        r.registerFactory(name, RichMediaVisibilityTrackerCreator.class, c -> new RichMediaVisibilityTrackerCreator());
        r.registerFactory(name, MraidConfigurator.class, c -> new MraidConfigurator());
        r.registerFactory(DefaultRichMediaAdSupport.class, c -> new DefaultRichMediaAdSupport());
        r.registerFactory(HtmlPlayerUtils.class, c -> new HtmlPlayerUtils());
        // The interstitial builder again takes its Timer under the shaped interstitial name.
        r.registerFactory(SHAPER.shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class, c -> new StandardTimer());
        DiConstructor c = new DiConstructor(r);
        BannerRichMediaAdPresenterBuilder banner = builder(c, AdFormat.RICH_MEDIA, BannerAdPresenter.class);
        // interactorFunction is given a plain string here as the ad, and its result is read as a
        // RichMediaAdInteractor.
        assertEquals(AdStateMachine.State.CREATED, ((RichMediaAdInteractor) banner.interactorFunction.apply("ad")).impressionDetector.impressionState);
        InterstitialRichMediaAdPresenterBuilder interstitial = builder(c, AdFormat.RICH_MEDIA, InterstitialAdPresenter.class);
        assertEquals(AdStateMachine.State.IMPRESSED, ((RichMediaAdInteractor) interstitial.interactorFunction.apply("ad")).impressionDetector.impressionState);
        // Both builders hold the same web view cache instance.
        assertSame(banner.webViewCache, interstitial.webViewCache);
        // The rich media registrar also fills the VIDEO banner slot, with an HTML player builder.
        assertTrue(builder(c, AdFormat.VIDEO, BannerAdPresenter.class) instanceof BannerHtmlPlayerAdPresenterBuilder);
    }

    @Test
    public void videoModuleRegistersBuildersAndPlayerCreator() {
        VideoModuleInterface video = () -> "VideoModuleInterface";
        DiRegistry r = core();
        // AdDiRegistrar kind 2 and CallbackDispatcher kind 22 register the video builders and
        // creators under the module name.
        new AdDiRegistrar(SHAPER, "VideoModuleInterface", 2).accept(r);
        new CallbackDispatcher(video, SHAPER, 22).accept(r);
        EventValidator action = new EventValidator();
        EventValidator transition = new EventValidator();
        // Two separate validators under the names action and transition let the last asserts prove
        // that each name reaches its own field.
        r.registerFactory("action", EventValidator.class, c -> action);
        r.registerFactory("transition", EventValidator.class, c -> transition);
        r.registerFactory(SystemMediaPlayerStateMachineFactory.class, c -> new SystemMediaPlayerStateMachineFactory());
        DiConstructor c = new DiConstructor(r);
        // The rewarded builder's components come from a ModuleComponentFactory named after the
        // video module.
        VideoAdPresenterBuilder rewarded = builder(c, AdFormat.VIDEO, RewardedAdPresenter.class);
        assertEquals("VideoModuleInterface", ((ModuleComponentFactory) rewarded.components).moduleName);
        // The interstitial builder records the presenter type it builds for.
        assertEquals(InterstitialAdPresenter.class, ((VideoAdPresenterBuilder) builder(c, AdFormat.VIDEO, InterstitialAdPresenter.class)).presenterType);
        assertTrue(c.get(VastErrorTrackerCreator.class) instanceof VastErrorTrackerCreator);
        // InterstitialDiClassFactory kind 2 looks the validators up by the two names given, so
        // swapping the names would swap the fields.
        SystemMediaPlayerCreator player = (SystemMediaPlayerCreator) new InterstitialDiClassFactory("action", "transition", 2).get(c);
        assertSame(action, player.actionValidator);
        assertSame(transition, player.transitionValidator);
    }

    @Test
    public void vastPlayerAndScenarioRegistrarsBuildTheirProducts() {
        DiRegistry r = core();
        // Together the six registrar kinds supply what PresenterDependencies, the media player
        // creator and the scenario parts resolve; the loop order is the registration order.
        for (int registrar : new int[] {15, 16, 17, 18, 19, 25}) {
            new app.richmedia.callbacks.ModuleActionConsumer(registrar).accept(r);
        }
        DiConstructor c = new DiConstructor(r);
        PresenterDependencies dependencies = c.get(PresenterDependencies.class);
        // The VAST visibility tracker creator carries the fixed module name
        // VAST_ELEMENT_VISIBILITY.
        assertEquals("VAST_ELEMENT_VISIBILITY", dependencies.visibilityTrackerCreator.moduleName);
        assertSame(c.get(VastVideoPlayerConfig.class).getClass(), dependencies.playerConfig.getClass());
        SystemMediaPlayerCreator player = c.get(SystemMediaPlayerCreator.class);
        // The creator's two validators are distinct objects, and the action one has the class
        // registered under the VideoModuleInterfaceSystemMediaPlayerActionValidator name.
        assertNotSame(player.actionValidator, player.transitionValidator);
        assertSame(player.actionValidator.getClass(), c.get("VideoModuleInterfaceSystemMediaPlayerActionValidator", EventValidator.class).getClass());
        // The video resource loader is a singleton under its name.
        assertSame(c.get("VideoModuleInterfaceVideoResource", ResourceLoader.class), c.get("VideoModuleInterfaceVideoResource", ResourceLoader.class));
        // For the wrapper resolver config, picker, resolver, mapper and repeatable action factory,
        // only a non-null resolution is checked.
        assertTrue(c.get("WRAPPER_RESOLVER_CONFIG", WrapperResolverConfig.class) != null && c.get(VastScenarioPicker.class) != null
                && c.get(WrapperResolver.class) != null && c.get(VastScenarioMapper.class) != null && c.get(RepeatableActionFactory.class) != null);
    }

    @Test
    public void viewabilityPluginRegistriesAreMerged() {
        // Each plugin's registry is built on its own: the first makes Partner a singleton, and the
        // second registers a named string.
        DiRegistry om = DiRegistry.of(registry -> registry.registerSingletonFactory(Partner.class, RegistryFactories.partnerFactory));
        DiRegistry other = DiRegistry.of(registry -> registry.registerFactory("x", String.class, c -> "plugin"));
        ViewabilityPlugin first = () -> om;
        ViewabilityPlugin second = () -> other;
        DiRegistry r = new DiRegistry();
        // ParseErrorCollector kind 0 merges every plugin's registry into r.
        new ParseErrorCollector(Arrays.asList(first, second), 0).accept(r);
        DiConstructor c = new DiConstructor(r);
        // Partner keeps its singleton registration after the merge, and the second plugin's entry
        // is still found, so both plugins' entries survive.
        assertSame(c.get(Partner.class), c.get(Partner.class));
        assertEquals("plugin", c.get("x", String.class));
    }
}
