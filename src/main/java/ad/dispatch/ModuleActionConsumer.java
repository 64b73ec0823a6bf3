/*
 * Dispatches many small SDK actions through one Consumer type: the integer kind fixed at
 * construction selects the action, and accept casts its argument to the type that action needs and
 * forwards it to a private static helper. The actions fall into several groups: DI registration
 * for banner, core, API and browser services; banner view notifications sent through a handler via
 * BannerViewTask; presenter release and ad-loader cancelling; and browser, cookie-sync, WebView
 * and progress-bar control. No state is kept between calls, so the prebuilt static constants serve
 * as ready-made callbacks.
 */
package ad.dispatch;

import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AutoReloadConfig;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiResponseMapper;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.CookieSyncManagerHolder;
import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;

import apiconfig.ApiUrlHolder;
import app.wiring.CoreClassFactory;
import banner.BannerLoaderAction;
import banner.BannerViewTask;

/**
 * Instances hold nothing but kind, so each static constant below can be reused for every call. The
 * constants cover kinds 0 to 18 and 22 to 29. Kinds 19, 20 and 21 are reachable only by passing
 * those numbers to the public constructor.
 */
public final class ModuleActionConsumer implements Consumer {
    public static final ModuleActionConsumer DESTROY_NETWORK_EVENT = new ModuleActionConsumer(
            0);
    public static final ModuleActionConsumer REGISTER_BANNER_MODULE = new ModuleActionConsumer(
            1);
    public static final ModuleActionConsumer CONFIGURE_LOADER = new ModuleActionConsumer(2);
    public static final ModuleActionConsumer RELEASE_PRESENTER = new ModuleActionConsumer(3);
    /**
     * NOTIFY_AD_LOADED (4) and NOTIFY_AD_LOADED_ALT (6) behave identically. RELEASE_PRESENTER,
     * RELEASE_PRESENTER_ALT and RELEASE_PRESENTER_SECOND (3, 5, 8) also behave identically; these
     * instances differ only in their kind number.
     */
    public static final ModuleActionConsumer NOTIFY_AD_LOADED = new ModuleActionConsumer(
            4);
    public static final ModuleActionConsumer RELEASE_PRESENTER_ALT = new ModuleActionConsumer(
            5);
    public static final ModuleActionConsumer NOTIFY_AD_LOADED_ALT = new ModuleActionConsumer(
            6);
    public static final ModuleActionConsumer SHOW_INTERNAL_ERROR = new ModuleActionConsumer(7);
    public static final ModuleActionConsumer RELEASE_PRESENTER_SECOND = new ModuleActionConsumer(
            8);
    /**
     * Kinds 9, 10 and 11 schedule a BannerViewTask with actions 3, 2 and 4 respectively, while
     * kinds 4 and 6 both use action 1.
     */
    public static final ModuleActionConsumer NOTIFY_AD_CLICKED = new ModuleActionConsumer(
            9);
    public static final ModuleActionConsumer NOTIFY_AD_IMPRESSION = new ModuleActionConsumer(
            10);
    public static final ModuleActionConsumer NOTIFY_AD_TTL_EXPIRED = new ModuleActionConsumer(
            11);
    public static final ModuleActionConsumer SHOW_AD_UNLOADED = new ModuleActionConsumer(12);
    public static final ModuleActionConsumer CANCEL_AD_LOADER = new ModuleActionConsumer(13);
    public static final ModuleActionConsumer REGISTER_CORE_SERVICES = new ModuleActionConsumer(
            14);
    public static final ModuleActionConsumer REGISTER_API_SERVICES = new ModuleActionConsumer(
            15);
    public static final ModuleActionConsumer NOTIFY_RENDER_PROCESS_GONE = new ModuleActionConsumer(
            16);
    public static final ModuleActionConsumer CLOSE_BROWSER = new ModuleActionConsumer(17);
    public static final ModuleActionConsumer REGISTER_BROWSER_SERVICES = new ModuleActionConsumer(
            18);
    /**
     * Numbering jumps from 18 to 22 here; the three skipped kinds are the raw CookieSyncManager
     * actions handled in accept.
     */
    public static final ModuleActionConsumer HIDE_PROGRESS_BAR = new ModuleActionConsumer(22);
    public static final ModuleActionConsumer SHOW_PROGRESS_BAR = new ModuleActionConsumer(23);
    public static final ModuleActionConsumer RESUME_BROWSER_MODEL = new ModuleActionConsumer(
            24);
    public static final ModuleActionConsumer RESET_WEB_VIEW = new ModuleActionConsumer(25);
    public static final ModuleActionConsumer CLEAR_BROWSER_CALLBACK = new ModuleActionConsumer(
            26);
    public static final ModuleActionConsumer PAUSE_BROWSER_MODEL = new ModuleActionConsumer(27);
    public static final ModuleActionConsumer START_COOKIE_SYNC = new ModuleActionConsumer(28);
    /**
     * Kind 29 reaches stopAndForceCookieSync only through the default branch of accept.
     */
    public static final ModuleActionConsumer STOP_AND_FORCE_COOKIE_SYNC = new ModuleActionConsumer(
            29);
    // Selects which action this consumer performs.
    public final int kind;

    @Override
    public final void accept(Object any) {
        // The argument is cast to the type the kind expects, so passing, for example, a
        // ProgressBar to REGISTER_CORE_SERVICES fails with ClassCastException before any work is
        // done. A null argument survives the cast and reaches the helper unchanged.
        switch (kind) {
            case 0:
                destroyNetworkEvent((SMABannerNetworkEvent) any);
                break;
            case 1:
                registerModules((DiRegistry) any);
                break;
            case 2:
                configureLoader((BannerViewLoader) any);
                break;
            case 3:
                release((AdPresenter) any);
                break;
            case 4:
                ensureBannerView((BannerView) any, 1);
                break;
            case 5:
                release((AdPresenter) any);
                break;
            case 6:
                ensureBannerView((BannerView) any, 1);
                break;
            case 7:
                showError((BannerView) any);
                break;
            case 8:
                release((AdPresenter) any);
                break;
            case 9:
                ensureBannerView((BannerView) any, 3);
                break;
            case 10:
                ensureBannerView((BannerView) any, 2);
                break;
            case 11:
                ensureBannerView((BannerView) any, 4);
                break;
            case 12:
                showAdUnloaded((BannerView) any);
                break;
            case 13:
                cancelAdLoader((AdLoader.d_2) any);
                break;
            case 14:
                registerCoreServices((DiRegistry) any);
                break;
            case 15:
                registerApiServices((DiRegistry) any);
                break;
            case 16:
                notifyRenderProcessGone((BrowserModel.Callback) any);
                break;
            case 17:
                closeBrowser((BrowserView) any);
                break;
            case 18:
                registerBrowserServices((DiRegistry) any);
                break;
            case 19:
                stopCookieSync((CookieSyncManager) any);
                break;
            case 20:
                startCookieSync((CookieSyncManager) any);
                break;
            case 21:
                forceCookieSync((CookieSyncManager) any);
                break;
            case 22:
                hideProgressBar((ProgressBar) any);
                break;
            case 23:
                showProgressBar((ProgressBar) any);
                break;
            case 24:
                resumeBrowserModel((com.smaato.sdk.core.browser.a_2) any);
                break;
            case 25:
                resetWebViewSafely((WebView) any);
                break;
            case 26:
                clearBrowserCallback((com.smaato.sdk.core.browser.a_2) any);
                break;
            case 27:
                pauseBrowserModel((com.smaato.sdk.core.browser.a_2) any);
                break;
            case 28:
                startBrowserCookieSync((com.smaato.sdk.core.browser.a_2) any);
                break;
            // Any kind outside 0 to 28 lands here, including negative values and numbers above 29,
            // so an unknown kind casts its argument to com.smaato.sdk.core.browser.a_2.
            default:
                stopAndForceCookieSync((com.smaato.sdk.core.browser.a_2) any);
                break;
        }
    }

    /**
     * Reads the BrowserModel from link.b, then calls stopSync before forceCookieSync on the
     * model's d field, so syncing is halted first and one sync is then forced.
     */
    private static void stopAndForceCookieSync(com.smaato.sdk.core.browser.a_2 link) {
        BrowserModel model = link.b;
        model.d.stopSync();
        model.d.forceCookieSync();
    }

    /**
     * This is the kind 28 counterpart of kind 29: only startSync is called, on the same d field of
     * the model.
     */
    private static void startBrowserCookieSync(com.smaato.sdk.core.browser.a_2 link) {
        link.b.d.startSync();
    }

    /**
     * Pause (kind 27) and resume (kind 24) both pass the model's e field through
     * Objects.requireNonNull before forwarding the lifecycle call.
     */
    private static void pauseBrowserModel(com.smaato.sdk.core.browser.a_2 link) {
        Objects.requireNonNull(link.b.e).onPause();
    }

    /**
     * Sets the link's f field to null directly; nothing else on the link or its model changes.
     */
    private static void clearBrowserCallback(com.smaato.sdk.core.browser.a_2 link) {
        link.f = null;
    }

    /**
     * Kind 25 leaves every reset and destroy step to WebViewHelperUtil; this class does nothing
     * else with the WebView.
     */
    private static void resetWebViewSafely(WebView webView) {
        WebViewHelperUtil.resetAndDestroyWebViewSafely(webView);
    }

    private static void resumeBrowserModel(com.smaato.sdk.core.browser.a_2 link) {
        Objects.requireNonNull(link.b.e).onResume();
    }

    /**
     * Kinds 23 and 22 toggle between VISIBLE and INVISIBLE. INVISIBLE keeps the bar's layout
     * space, unlike GONE, so hiding it does not reflow the surrounding views.
     */
    private static void showProgressBar(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    private static void hideProgressBar(ProgressBar progressBar) {
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Kinds 19 to 21 act on a raw CookieSyncManager rather than on a BrowserModel. Kind 21 issues
     * a single sync call, while kinds 20 and 19 start and stop its periodic syncing.
     */
    private static void forceCookieSync(CookieSyncManager syncManager) {
        syncManager.sync();
    }

    private static void startCookieSync(CookieSyncManager syncManager) {
        syncManager.startSync();
    }

    private static void stopCookieSync(CookieSyncManager syncManager) {
        syncManager.stopSync();
    }

    /**
     * Kind 17 forwards only to the view's closeBrowser. Kind 16, above, likewise forwards only
     * onRenderProcessGone to a BrowserModel.Callback.
     */
    private static void closeBrowser(BrowserView browserView) {
        browserView.closeBrowser();
    }

    private static void notifyRenderProcessGone(BrowserModel.Callback callback) {
        callback.onRenderProcessGone();
    }

    /**
     * Registers six bindings, all with factories from CoreClassFactory and all through plain
     * registerFactory. The a_2 class is bound by its class object, so it resolves the same way as
     * the named types.
     */
    private static void registerBrowserServices(DiRegistry registry) {
        registry.registerFactory(CookieSyncManagerHolder.class, CoreClassFactory.cookieSyncManagerHolder);
        registry.registerFactory(ClipboardManager.class, CoreClassFactory.clipboardManager);
        registry.registerFactory(CookieManager.class, CoreClassFactory.cookieManager);
        registry.registerFactory(SmaatoCookieManager.class, CoreClassFactory.smaatoCookieManager);
        registry.registerFactory(BrowserModel.class, CoreClassFactory.browserModel);
        registry.registerFactory(com.smaato.sdk.core.browser.a_2.class, CoreClassFactory.browserController);
    }

    /**
     * Registers the five API-layer bindings, again all with factories from CoreClassFactory and
     * none as a singleton.
     */
    private static void registerApiServices(DiRegistry registry) {
        registry.registerFactory(ApiConnector.class, CoreClassFactory.apiConnector);
        registry.registerFactory(ApiUrlHolder.class, CoreClassFactory.apiUrlHolder);
        registry.registerFactory(CurrentTimeProvider.class, CoreClassFactory.currentTimeProvider);
        registry.registerFactory(ExpirationTimestampFactory.class, CoreClassFactory.expirationTimestampFactory);
        registry.registerFactory(ApiResponseMapper.class, CoreClassFactory.apiResponseMapper);
    }

    /**
     * Mixes both registration styles. Threading, AdLoaderAdQualityViolationUtils and the IabCmpV2,
     * SomaGdpr, SomaLgpd and Ccpa storages go through registerSingletonFactory; the rest go
     * through registerFactory. Those four storages take their factories from CoreClassFactory, and
     * every other binding here takes its factory from AdServiceFactory.
     */
    private static void registerCoreServices(DiRegistry registry) {
        registry.registerFactory(AdLoaderProviderFunction.class, AdServiceFactory.AD_LOADER_PROVIDER_FACTORY);
        registry.registerSingletonFactory(Threading.class, AdServiceFactory.THREADING_FACTORY);
        registry.registerFactory(DiAdLayer.a_2.class, AdServiceFactory.AD_REQUEST_MAPPER_PROVIDER_FACTORY);
        registry.registerFactory(CsmAdResponseParser.class, AdServiceFactory.CSM_RESPONSE_PARSER_FACTORY);
        registry.registerSingletonFactory(AdLoaderAdQualityViolationUtils.class, AdServiceFactory.AD_QUALITY_UTILS_FACTORY);
        // SharedPreferences is bound under the name default_SharedPreferences, so a lookup must
        // pass that exact name together with the class.
        registry.registerFactory("default_SharedPreferences", SharedPreferences.class, AdServiceFactory.SHARED_PREFERENCES_FACTORY);
        registry.registerSingletonFactory(IabCmpV2DataStorage.class, CoreClassFactory.iabCmpV2DataStorage);
        registry.registerSingletonFactory(SomaGdprDataSource.class, CoreClassFactory.somaGdprDataSource);
        registry.registerSingletonFactory(SomaLgpdDataSource.class, CoreClassFactory.somaLgpdDataSource);
        registry.registerSingletonFactory(CcpaDataStorage.class, CoreClassFactory.ccpaDataStorage);
        registry.registerFactory(FullscreenAdDimensionMapper.class, AdServiceFactory.FULLSCREEN_DIMENSION_MAPPER_FACTORY);
        registry.registerFactory(RequestInfoMapper.class, AdServiceFactory.REQUEST_INFO_MAPPER_FACTORY);
        registry.registerFactory(RequestInfoProvider.class, AdServiceFactory.REQUEST_INFO_PROVIDER_FACTORY);
        registry.registerFactory(AppBackgroundAwareHandler.class, AdServiceFactory.APP_BACKGROUND_HANDLER_FACTORY);
        registry.registerFactory(OneTimeActionFactory.class, AdServiceFactory.ONE_TIME_ACTION_FACTORY);
    }

    /**
     * Calls cancel on the a field of the given AdLoader.d_2.
     */
    private static void cancelAdLoader(AdLoader.d_2 adLoader) {
        adLoader.a.cancel();
    }

    /**
     * Kinds 12 and 7 both hand a BannerError to the view's d method; they differ only in passing
     * AD_UNLOADED or INTERNAL_ERROR.
     */
    private static void showAdUnloaded(BannerView bannerView) {
        bannerView.d(BannerError.AD_UNLOADED);
    }

    /**
     * The action number selects what BannerViewTask does. Given the mapping in accept, kinds 4 and
     * 6 pass 1, kind 10 passes 2, kind 9 passes 3 and kind 11 passes 4. The task is handed, with
     * the view's b field, to Threads.ensureInvokedOnHandlerThread instead of being run inline.
     */
    private static void ensureBannerView(BannerView bannerView, int action) {
        Threads.ensureInvokedOnHandlerThread(bannerView.b, new BannerViewTask(bannerView, action));
    }

    private static void showError(BannerView bannerView) {
        bannerView.d(BannerError.INTERNAL_ERROR);
    }

    /**
     * Kinds 3, 5 and 8 all end here.
     */
    private static void release(AdPresenter presenter) {
        presenter.release();
    }

    /**
     * Wraps the loader in a BannerLoaderAction of kind 2 and passes it to the a method of the
     * loader's i field, so the action keeps a reference back to the loader that scheduled it.
     */
    private static void configureLoader(BannerViewLoader viewLoader) {
        viewLoader.i.a(new BannerLoaderAction(viewLoader, 2));
    }

    /**
     * Each binding is identified by its name and class together. Several banner bindings share the
     * name BannerModuleInterface, while the auto-reload config and policy use the distinct names
     * AUTO_RELOAD_CONFIG_NAME and BANNER_AUTO_RELOAD_CONFIG, so lookups must use those strings
     * exactly.
     */
    private static void registerModules(DiRegistry registry) {
        registry.registerFactory("AUTO_RELOAD_CONFIG_NAME",
                AutoReloadConfig.class,
                AdServiceFactory.BANNER_AUTO_RELOAD_CONFIG_FACTORY);
        registry.registerFactory(BannerViewLoader.class,
                AdServiceFactory.BANNER_VIEW_LOADER_FACTORY);
        registry.registerFactory("BannerModuleInterface",
                AdRequestExtrasProvider.class,
                AdServiceFactory.VIDEO_EXTRAS_PROVIDER_FACTORY);
        // BannerViewLoader and BlockingUtils are the only bindings in this method registered
        // without a name.
        registry.registerFactory(BlockingUtils.class, AdServiceFactory.BLOCKING_UTILS_FACTORY);
        registry.registerSingletonFactory("BannerModuleInterface",
                SharedKeyValuePairsHolder.class,
                AdServiceFactory.SHARED_KEY_VALUE_PAIRS_FACTORY);
        registry.registerFactory("BANNER_AUTO_RELOAD_CONFIG",
                AutoReloadPolicy.class,
                AdServiceFactory.AUTO_RELOAD_POLICY_FACTORY);
        // AdLoadersRegistry and ConfigurationRepository, like SharedKeyValuePairsHolder, are
        // singletons under the BannerModuleInterface name.
        registry.registerSingletonFactory("BannerModuleInterface",
                AdLoadersRegistry.class,
                AdServiceFactory.AD_LOADERS_REGISTRY_FACTORY);
        registry.registerSingletonFactory("BannerModuleInterface",
                ConfigurationRepository.class,
                AdServiceFactory.CONFIGURATION_REPOSITORY_FACTORY);
    }

    /**
     * Kind 0 calls only onDestroy on the network event.
     */
    private static void destroyNetworkEvent(SMABannerNetworkEvent networkEvent) {
        networkEvent.onDestroy();
    }

    /**
     * Any int is accepted; values outside the handled range are not rejected here and end up in
     * the default branch of accept.
     */
    public ModuleActionConsumer(int kind) {
        this.kind = kind;
    }
}
