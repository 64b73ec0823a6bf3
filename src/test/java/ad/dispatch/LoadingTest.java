/*
 * Drives the ad-dispatch classes directly and checks where their results land. Each runner or
 * dispatcher is built from a target, its arguments and an integer kind that picks the behaviour,
 * then run once: AdTaskRunner, CallbackDispatcher, ActionDispatcher, DiLookupFunction,
 * LoadAndReportTask and DispatchingBiConsumer. Most results go through the inner Listener into the
 * shared events list, so the list order is the order in which the callbacks fired. Robolectric
 * supplies the application context and the shadow package manager that the link-opening cases
 * need.
 */
package ad.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.smaato.sdk.banner.csm.BannerCsmAdLoaderPlugin;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.Expiration;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiConnector$a;
import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.resourceloader.PersistingStrategyException;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.resourceloader.ResourceLoaderException;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdLoaderPlugin;
import com.smaato.sdk.image.resourceloader.ImagePersistingStrategy;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ad.DispatchingBiConsumer;
import app.ad.LoadAndReportTask;
import app.ads.ServiceFactory;
import app.rewarded.internal.AdLoadListener;
import app.rewarded.internal.RewardedErrorMapper;
import app.wiring.AdLoaderFactory;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
    /**
     * JUnit 4 makes a fresh test instance for every test method, so each test starts with an empty
     * list and indexes count from 0.
     */
    final List<Object> events = new ArrayList<>();

    /**
     * Resource, interstitial-request and rewarded-request failures are recorded by their inner
     * error value. Loader errors are kept as the whole exception, so assertions can read both
     * getErrorType and getCause.
     */
    final class Listener implements ResourceLoader.Listener, AdLoader.Listener, EventListener, com.smaato.sdk.rewarded.EventListener, ApiConnector.Listener {
        public void onResourceLoaded(Object resource) { events.add(resource); }
        public void onFailure(ResourceLoaderException e) { events.add(e.error); }
        public void onAdLoadSuccess(AdLoader loader, AdPresenter presenter) { events.add(presenter); }
        public void onAdLoadError(AdLoader loader, AdLoaderException e) { events.add(e); }
        public void onAdFailedToLoad(InterstitialRequestError error) { events.add(error.error); }
        public void onAdError(InterstitialAd ad, InterstitialError error) { events.add(error); }
        public void onAdFailedToLoad(RewardedRequestError error) { events.add(error.error); }
        public void onAdRequestSuccess(ApiConnector connector, Call call, ApiAdResponse response) { events.add(response); }
    }

    /**
     * Adds a resolve entry for an ACTION_VIEW intent on the given url to the shadow package
     * manager. Code that queries the package manager for that intent then finds a match.
     */
    static void canOpen(String url) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), new ResolveInfo());
    }

    @Test
    public void loadersAndPluginsAreBuiltAndLookedUp() {
        AdPresenterNameShaper shaper = DiWiringTest.SHAPER;
        AdLoaderPlugin plugin = new AdLoaderPlugin() {
        };
        AdPresenterBuilder builder = new AdPresenterBuilder() {
        };
        // The shaped name is both the key the module registers its builder under and the key
        // looked up at the assertions below, so both must come from the same shaper call.
        String builderName = shaper.shapeName(AdFormat.VIDEO, BannerAdPresenter.class);
        AdPresenterModuleInterface module = new AdPresenterModuleInterface() {
            public String moduleDiName() { return "Module"; }
            public ClassFactory getAdLoaderPluginFactory() { return c -> plugin; }
            public DiRegistry moduleDiRegistry() { return DiRegistry.of(r -> r.registerFactory("own", String.class, c -> "module")); }
            public DiRegistry moduleAdPresenterDiRegistry(AdPresenterNameShaper s) {
                return DiRegistry.of(r -> r.registerFactory(builderName, AdPresenterBuilder.class, c -> builder));
            }
        };
        DiRegistry registry = DiWiringTest.core();
        // DiLookupFunction with the shaper and kind 9 turns the module into a DiRegistry, which is
        // merged into the core registry. The checks that follow show it brings the module's own
        // "own" factory, its presenter builder and its plugin factory.
        registry.addFrom((DiRegistry) new DiLookupFunction(shaper, 9).apply(module));
        DiConstructor c = new DiConstructor(registry);
        // Kind 1 yields the module's loader plugin, kind 6 returns null for a null argument, and
        // kind 2 resolves a presenter builder by its shaped name.
        assertSame(plugin, new DiLookupFunction(c, 1).apply(module));
        assertNull(new DiLookupFunction(c, 6).apply(null));
        assertSame(builder, new DiLookupFunction(c, 2).apply(builderName));
        assertEquals("module", c.get("own", String.class));
        // The loader built by AdLoaderFactory and the request mapper inside it must both hold the
        // very plugin instance passed in.
        AdLoader loader = (AdLoader) new AdLoaderFactory(c).apply(plugin);
        assertSame(plugin, loader.plugin);
        assertSame(plugin, loader.requestMapper.plugin);
        // For the same builder name, the image plugin's lookup finds the registered builder and
        // the banner CSM plugin's lookup returns null.
        assertSame(builder, ((ImageAdLoaderPlugin) ServiceFactory.IMAGE_AD_LOADER_PLUGIN.get(c)).builderLookup.apply(builderName));
        assertNull(((BannerCsmAdLoaderPlugin) AdServiceFactory.BANNER_LOADER_PLUGIN.get(c)).builderLookup.apply(builderName));
    }

    @Test
    public void resourceLoaderTaskServesTheCacheOrReportsWhyItCannotLoad() {
        ImagePersistingStrategy cache = new ImagePersistingStrategy();
        // The "cached" key is preloaded, so the first run below is served without a network call.
        cache.cache.put("cached", "bytes");
        Listener listener = new Listener();
        ResourceLoader loader = new ResourceLoader(new Logger(), new HttpClient(), cache, input -> "decoded " + input);
        // Four runs, in order: a cache hit hands the stored value to the decoder and gives
        // "decoded bytes"; an uncached url whose context has a null response gives IO_ERROR; an
        // uncached url whose response carries Expiration(1) gives RESOURCE_EXPIRED; a persisting
        // strategy that throws gives IO_ERROR.
        new AdTaskRunner(loader, "cached", listener, null, 1).run();
        new AdTaskRunner(loader, "new", listener, new SomaApiContext(null, null), 1).run();
        new AdTaskRunner(loader, "new", listener, new SomaApiContext(null, new ApiAdResponse(new Expiration(1))), 1).run();
        ResourceLoader broken = new ResourceLoader(new Logger(), new HttpClient(), url -> { throw new PersistingStrategyException("disk"); }, input -> input);
        new AdTaskRunner(broken, "any", listener, null, 1).run();
        assertEquals(List.of("decoded bytes", ResourceLoader.Error.IO_ERROR, ResourceLoader.Error.RESOURCE_EXPIRED, ResourceLoader.Error.IO_ERROR), events);
    }

    @Test
    public void nativeAdLoadsReachTheirConsumers() {
        // The repository has one function that returns a response and one that always throws
        // NO_AD. The two tasks below each take one of these paths.
        NativeAdRepository repository = new NativeAdRepository(request -> new NativeAdResponse("<VAST/>"), (request, id) -> {
            throw new AdLoaderException(AdLoader.Error.NO_AD, new Exception());
        });
        Consumer<Object> record = events::add;
        // Both consumers are the same recorder, so only the list order tells success from failure.
        // Kind 3 must record the response, whose vastTag the assertion expects to be null.
        new AdTaskRunner(repository, new NativeAdRequest("space"), record, record, 3).run();
        // With kind 0 and a UbId the load goes through the throwing function, and the exception
        // reaches the recorder unchanged.
        new LoadAndReportTask(repository, new NativeAdRequest("space"), new UbId(), record, record, 0).run();
        assertEquals(2, events.size());
        assertNull(((NativeAdResponse) events.get(0)).vastTag);
        assertEquals(AdLoader.Error.NO_AD, ((AdLoaderException) events.get(1)).getErrorType());
    }

    @Test
    public void rewardedLoadErrorsAreMappedToRewardedErrors() {
        AdLoadListener adLoadListener = new AdLoadListener();
        // The delegate maps each loader error through RewardedErrorMapper: NETWORK becomes
        // NETWORK_ERROR, NO_MANDATORY_CACHE becomes NO_AD_AVAILABLE, TTL_EXPIRED becomes
        // INTERNAL_ERROR, and BAD_REQUEST becomes INVALID_REQUEST.
        adLoadListener.delegate = new com.smaato.sdk.rewarded.a_2(new RewardedErrorMapper());
        Listener listener = new Listener();
        for (AdLoader.Error error : new AdLoader.Error[] {AdLoader.Error.NETWORK, AdLoader.Error.NO_MANDATORY_CACHE, AdLoader.Error.TTL_EXPIRED, AdLoader.Error.BAD_REQUEST}) {
            new LoadAndReportTask(adLoadListener, listener, new AdLoaderException(error, null), "space", "session", 1).run();
        }
        assertEquals(List.of(RewardedError.NETWORK_ERROR, RewardedError.NO_AD_AVAILABLE, RewardedError.INTERNAL_ERROR, RewardedError.INVALID_REQUEST), events);
    }

    @Test
    public void loaderResultsReachTheirListenersWithTheirErrorTypes() {
        AdLoader loader = new AdLoader(null, null, null, null, null, null);
        // Setting this$0 binds the callback to the loader, so presenter delivery through the
        // callback reports that loader.
        AdLoader.c_2 callback = new AdLoader.c_2();
        callback.this$0 = loader;
        AdPresenter presenter = () -> {
        };
        AdRequestMapper.b_2 mapping = new AdRequestMapper.b_2("no ad space");
        Listener listener = new Listener();
        // Kind 3 wraps a throwable as INTERNAL, and kind 4 wraps the request mapping as
        // CONFIGURATION_ERROR, keeping the mapping as the cause. Kind 5 delivers the presenter
        // through the bound callback, kind 12 an interstitial error, and ActionDispatcher kind 16
        // the inner error of a request error.
        new CallbackDispatcher(loader, new IllegalStateException(), 3).accept(listener);
        new CallbackDispatcher(loader, mapping, 4).accept(listener);
        new CallbackDispatcher(callback, presenter, 5).accept(listener);
        new CallbackDispatcher(new InterstitialAd(), InterstitialError.AD_UNLOADED, 12).accept(listener);
        new ActionDispatcher(new InterstitialRequestError(InterstitialError.NO_AD_AVAILABLE), 16).accept(listener);
        assertEquals(AdLoader.Error.INTERNAL, ((AdLoaderException) events.get(0)).getErrorType());
        assertEquals(AdLoader.Error.CONFIGURATION_ERROR, ((AdLoaderException) events.get(1)).getErrorType());
        assertSame(mapping, ((AdLoaderException) events.get(1)).getCause());
        assertEquals(List.of(presenter, InterstitialError.AD_UNLOADED, InterstitialError.NO_AD_AVAILABLE), events.subList(2, 5));
        // Clearing here lets the second dispatcher family be checked from index 0.
        events.clear();
        // This dispatcher takes an explicit error type plus a cause. A String cause is expected to
        // come back as an exception carrying that text as its message.
        new app.wiring.CallbackDispatcher(loader, AdLoader.Error.NETWORK, new ApiConnectorException("offline"), 0).accept(listener);
        new app.wiring.CallbackDispatcher(loader, AdLoader.Error.NO_AD, "empty response", 1).accept(listener);
        new app.wiring.CallbackDispatcher(callback, AdLoader.Error.PRESENTER_BUILDER_GENERIC, new AdPresenterBuilderException("no builder"), 2).accept(listener);
        ApiConnector$a connectorCallback = new ApiConnector$a();
        ApiAdResponse response = new ApiAdResponse(null);
        // Kind 3 passes the response through the connector callback as the very same object.
        new app.wiring.CallbackDispatcher(connectorCallback, new Call(null), response, 3).accept(listener);
        assertEquals(AdLoader.Error.NETWORK, ((AdLoaderException) events.get(0)).getErrorType());
        assertEquals("empty response", ((AdLoaderException) events.get(1)).getCause().getMessage());
        assertEquals(AdLoader.Error.PRESENTER_BUILDER_GENERIC, ((AdLoaderException) events.get(2)).getErrorType());
        assertSame(response, events.get(3));
    }

    @Test
    public void richMediaUrlsRunTheSuccessOrFailureTask() {
        canOpen("https://example.com");
        RichMediaAdInteractor interactor = new RichMediaAdInteractor(null, null, null, null, new LinkHandler(RuntimeEnvironment.getApplication()), null, null);
        // With kind 5, an openable https url runs the success task and an unknown mraid command
        // runs the failure task. Once interactor.h is true, neither task runs, so only two entries
        // are expected.
        new AdTaskRunner(interactor, "https://example.com", (Runnable) () -> events.add("opened"), (Runnable) () -> events.add("failed"), 5).run();
        new AdTaskRunner(interactor, "mraid://unknownCommand", (Runnable) () -> events.add("opened"), (Runnable) () -> events.add("failed"), 5).run();
        interactor.h.set(true);
        new AdTaskRunner(interactor, "https://example.com", (Runnable) () -> events.add("opened"), (Runnable) () -> events.add("failed"), 5).run();
        assertEquals(List.of("opened", "failed"), events);
    }

    @Test
    public void biConsumerPassesStringPairsAndViolations() {
        MraidPresenterImpl presenter = new MraidPresenterImpl(new MraidDataProvider());
        // The presenter's x consumer is replaced with a recorder. Kind 1 forwards the pair to it,
        // joined as key=value.
        presenter.x = (a, b) -> events.add(a + "=" + b);
        new DispatchingBiConsumer(presenter, 1).accept("width", "320");
        RichMediaAdContentView.Callback callback = new RichMediaAdContentView.Callback() {
            public void onAdViolation(String type, String detail) { events.add(type); }
            public void onAdResized() { }
            public void onAdResizeFailed(String error) { }
        };
        // Kind 2 forwards the first argument to onAdViolation as the violation type.
        new DispatchingBiConsumer(callback, 2).accept("JS_ALERT_DIALOG", "");
        assertEquals(List.of("width=320", "JS_ALERT_DIALOG"), events);
    }
}
