/*
 * Runs one of many small actions on the value it is given, chosen by an integer fixed when the
 * instance is built, so a single Consumer class can stand in for many callbacks. Each branch casts
 * both the stored payload and the accepted argument to the types that branch expects. A payload
 * that does not fit its kind is therefore only caught at accept time, as a ClassCastException.
 * Sixteen of the thirty branches either register factories into a DiRegistry for banner,
 * interstitial, rewarded and image modules, or forward stored MRAID values to callbacks. The rest
 * update loader, browser, orientation or listener state. Both fields are final, so an instance
 * never changes after construction.
 */
package ad.dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.ad.c_2$a;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.image.resourceloader.ImageNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.image.resourceloader.ImagePersistingStrategy;
import com.smaato.sdk.image.resourceloader.ImageResourceTransformer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.presenter.OrientationManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import app.ads.ServiceFactory;
import interstitialcsm.InterstitialCsmFactory;
import loaderactions.LoaderAction;
import modulefactories.ModuleFactory;
import rewardedcsm.RewardedCsmFactory;
import sharedfactories.SharedFactories;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Consumer whose behaviour is selected by {@code kind}; each branch combines {@code payload}
 * with the accepted value.
 */
public final class ActionDispatcher implements Consumer {
    /**
     * Picks the branch in accept: 0 to 28 each have their own case, and any other value, negative
     * ones included, falls through to the default orientation branch.
     */
    public final int kind;
    /**
     * Value captured at construction. In most branches it is the data handed to the accepted
     * object, but in cases 6, 8 and 12 it is the object that gets written to.
     */
    public final Object payload;

    /**
     * Stores the pair without checking it, so a payload that does not match the kind only fails
     * later, when accept casts it.
     */
    public ActionDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        // The accepted value plays a different role in each case: a registry to fill, a view or
        // loader to act on, a callback to notify, or data to copy into the payload.
        switch (this.kind) {
            case 0:
                // Registers five factories under the banner CSM module's DI name. Two wrap the
                // module itself with different selector values, and the other three are shared
                // constants.
                BannerCsmModuleInterface bannerCsmModuleInterface = (BannerCsmModuleInterface) this.payload;
                DiRegistry diRegistry = (DiRegistry) obj;
                diRegistry.registerFactory(bannerCsmModuleInterface.moduleDiName(), CsmAdInteractorProviderFunction.class, new ModuleClassFactory(bannerCsmModuleInterface, 1));
                diRegistry.registerFactory(bannerCsmModuleInterface.moduleDiName(), ImpressionDetector.class, AdServiceFactory.IMPRESSION_DETECTOR_FACTORY);
                diRegistry.registerFactory(bannerCsmModuleInterface.moduleDiName(), StateMachine.class, AdServiceFactory.CSM_STATE_MACHINE_FACTORY);
                diRegistry.registerFactory(bannerCsmModuleInterface.moduleDiName(), VisibilityPrivateConfig.class, AdServiceFactory.VISIBILITY_CONFIG_FACTORY);
                diRegistry.registerFactory(bannerCsmModuleInterface.moduleDiName(), VisibilityTrackerCreator.class, new ModuleClassFactory(bannerCsmModuleInterface, 2));
                return;
            case 1:
                BannerViewLoader.d_2 loaderCallback = (BannerViewLoader.d_2) this.payload;
                BannerViewLoader bannerViewLoader = (BannerViewLoader) obj;
                bannerViewLoader.d(loaderCallback);
                return;
            case 2:
                AutoReloadInterval autoReloadInterval = (AutoReloadInterval) this.payload;
                BannerViewLoader bannerViewLoader2 = (BannerViewLoader) obj;
                // The seconds are read into a local int first, so the queued action keeps this
                // number even if the interval object is reused.
                int seconds = autoReloadInterval.getSeconds();
                // Makes a null loader fail here with a NullPointerException, before any action
                // that refers to it is created.
                Objects.requireNonNull(bannerViewLoader2);
                bannerViewLoader2.i.a(new LoaderAction(bannerViewLoader2, seconds, 1));
                return;
            case 3:
                ((BannerView) obj).d((BannerError) this.payload);
                return;
            // Cases 4 and 5 call the same method name. The payload cast picks the overload, so
            // each kind must be paired with exactly that presenter type.
            case 4:
                ((BannerView) obj).b((BannerAdPresenter) this.payload);
                return;
            case 5:
                ((BannerView) obj).b((BannerCsmAdPresenter) this.payload);
                return;
            // The builder is the payload and the pairs come from the accepted value: every pair is
            // copied into the request builder in one call.
            case 6:
                ((ApiAdRequest.Builder) this.payload).setKeyValuePairs(((KeyValuePairs) obj).getAllKeyValuePairs());
                return;
            case 7:
                SmaatoSdkBrowserActivity smaatoSdkBrowserActivity = (SmaatoSdkBrowserActivity) this.payload;
                com.smaato.sdk.core.browser.a_2 browserPresenter = (com.smaato.sdk.core.browser.a_2) obj;
                // These checks fail first, with a plain NullPointerException. The SDK checks below
                // repeat the activity check with a descriptive message.
                Objects.requireNonNull(smaatoSdkBrowserActivity);
                Objects.requireNonNull(browserPresenter);
                // The activity is stored on the presenter before its web view is checked. If the
                // web view is null, the presenter field is already set when the exception is
                // thrown.
                browserPresenter.f = com.smaato.sdk.core.util.Objects.requireNonNull(smaatoSdkBrowserActivity, "Parameter browserView cannot be null for BrowserPresenter::initWithView");
                com.smaato.sdk.core.util.Objects.requireNonNull(smaatoSdkBrowserActivity.webView, "Parameter webView cannot be null for BrowserPresenter::initWithView");
                BrowserModel browserModel = browserPresenter.b;
                Objects.requireNonNull(browserModel);
                // Gives the model the same web view instance that the activity holds. The message
                // names the model setter so failures can be told apart from the presenter check
                // above.
                browserModel.e = com.smaato.sdk.core.util.Objects.requireNonNull(smaatoSdkBrowserActivity.webView, "Parameter webView cannot be null for BrowserModel::setWebView");
                return;
            // Stores the accepted string under the adUnitId key, replacing any earlier value for
            // that key.
            case 8:
                ((Map) this.payload).put("adUnitId", (String) obj);
                return;
            case 9:
                AdPresenterModuleInterface adPresenterModuleInterface = (AdPresenterModuleInterface) this.payload;
                DiRegistry diRegistry2 = (DiRegistry) obj;
                // The plugin factory must not be null, so a module without one fails here with the
                // SDK's own exception rather than registering nothing.
                diRegistry2.registerFactory(adPresenterModuleInterface.moduleDiName(), AdLoaderPlugin.class, com.smaato.sdk.core.util.Objects.requireNonNull(adPresenterModuleInterface.getAdLoaderPluginFactory()));
                return;
            case 10:
                ModuleInterface moduleInterface = (ModuleInterface) this.payload;
                DiRegistry diRegistry3 = (DiRegistry) obj;
                // Same registration as case 9, but read through a ModuleInterface payload.
                diRegistry3.registerFactory(moduleInterface.moduleDiName(), AdLoaderPlugin.class, com.smaato.sdk.core.util.Objects.requireNonNull(moduleInterface.getAdLoaderPluginFactory()));
                return;
            case 11:
                // Registered as a singleton with no module name, unlike the module-scoped
                // registrations in the other cases.
                AdPresenterNameShaper adPresenterNameShaper = (AdPresenterNameShaper) this.payload;
                ((DiRegistry) obj).registerSingletonFactory(AdPresenterNameShaper.class, new ModuleFactory(adPresenterNameShaper, 3));
                return;
            case 12:
                ((DiRegistry) this.payload).addFrom(((ViewabilityPlugin) obj).diRegistry());
                return;
            case 13:
                c_2$a attachListener = (c_2$a) this.payload;
                VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
                // A reference on the listener's enclosing object is cleared before the tracker is
                // destroyed, so it is already null by the time destroy runs.
                attachListener.this$0.g.set(null);
                visibilityTracker.destroy();
                return;
            case 14:
                ImageModuleInterface imageModuleInterface = (ImageModuleInterface) this.payload;
                DiRegistry diRegistry4 = (DiRegistry) obj;
                // Three naming styles are mixed here. Module-scoped entries use the image module's
                // DI name, the two executors use fixed literal names that lookups must match
                // exactly, and the strategy, transformer and violation-utils entries are
                // registered without any name.
                diRegistry4.registerSingletonFactory(imageModuleInterface.moduleDiName(), ResourceLoader.class, ServiceFactory.IMAGE_RESOURCE_LOADER);
                diRegistry4.registerSingletonFactory("ImageModuleInterfaceRESOURCE_LOADING_DEVICE_LOCAL_EXECUTOR", ExecutorService.class, ServiceFactory.IMAGE_DEVICE_LOCAL_EXECUTOR);
                diRegistry4.registerSingletonFactory("ImageModuleInterfaceRESOURCE_LOADING_NETWORK_EXECUTOR", ExecutorService.class, ServiceFactory.IMAGE_NETWORK_EXECUTOR);
                diRegistry4.registerFactory(ImageNetworkResourceStreamPreparationStrategy.class, ServiceFactory.IMAGE_STREAM_PREPARATION_STRATEGY);
                diRegistry4.registerFactory(ImagePersistingStrategy.class, ServiceFactory.IMAGE_PERSISTING_STRATEGY);
                diRegistry4.registerFactory(ImageResourceTransformer.class, SharedFactories.IMAGE_RESOURCE_TRANSFORMER);
                diRegistry4.registerSingletonFactory(ImageAdPresenterBuilderAdQualityViolationUtils.class, ServiceFactory.IMAGE_AD_QUALITY_VIOLATION_UTILS);
                diRegistry4.registerFactory(imageModuleInterface.moduleDiName(), ImageAdResponseParser.class, ServiceFactory.IMAGE_AD_RESPONSE_PARSER);
                diRegistry4.registerFactory(imageModuleInterface.moduleDiName(), VisibilityPrivateConfig.class, ServiceFactory.VISIBILITY_CONFIG);
                // Only this factory is built from the module itself; every other factory in this
                // branch is a shared constant.
                diRegistry4.registerFactory(imageModuleInterface.moduleDiName(), VisibilityTrackerCreator.class, new ModuleFactory(imageModuleInterface, 4));
                return;
            case 15:
                View clickedView = (View) this.payload;
                View.OnClickListener clickListener = (View.OnClickListener) obj;
                // Invokes the listener directly with the stored view, on whatever thread accept
                // happens to run on.
                clickListener.onClick(clickedView);
                return;
            case 16:
                EventListener eventListener = (EventListener) obj;
                // Reports the stored request error to the accepted listener as a failed load.
                eventListener.onAdFailedToLoad((InterstitialRequestError) this.payload);
                return;
            case 17:
                InterstitialCsmModuleInterface interstitialCsmModuleInterface = (InterstitialCsmModuleInterface) this.payload;
                DiRegistry diRegistry5 = (DiRegistry) obj;
                // Registers three factories, compared with five in the banner case. This branch
                // adds no visibility config and no tracker creator under the interstitial module's
                // name.
                diRegistry5.registerFactory(interstitialCsmModuleInterface.moduleDiName(), CsmAdInteractorProviderFunction.class, new InterstitialCsmFactory(interstitialCsmModuleInterface, 1));
                diRegistry5.registerFactory(interstitialCsmModuleInterface.moduleDiName(), ImpressionDetector.class, AdServiceFactory.IMPRESSION_DETECTOR_FACTORY);
                diRegistry5.registerFactory(interstitialCsmModuleInterface.moduleDiName(), StateMachine.class, AdServiceFactory.CSM_STATE_MACHINE_FACTORY);
                return;
            case 18:
                RewardedCsmModuleInterface rewardedCsmModuleInterface = (RewardedCsmModuleInterface) this.payload;
                DiRegistry diRegistry6 = (DiRegistry) obj;
                // Mirrors case 17 for the rewarded module, but the module-backed factory is built
                // with selector 0 instead of 1.
                diRegistry6.registerFactory(rewardedCsmModuleInterface.moduleDiName(), CsmAdInteractorProviderFunction.class, new RewardedCsmFactory(rewardedCsmModuleInterface, 0));
                diRegistry6.registerFactory(rewardedCsmModuleInterface.moduleDiName(), ImpressionDetector.class, AdServiceFactory.IMPRESSION_DETECTOR_FACTORY);
                diRegistry6.registerFactory(rewardedCsmModuleInterface.moduleDiName(), StateMachine.class, AdServiceFactory.CSM_STATE_MACHINE_FACTORY);
                return;
            case 19:
                RepeatableActionScheduler$a repeatingAction = (RepeatableActionScheduler$a) this.payload;
                Runnable runnable = (Runnable) obj;
                // Checked before the action runs, so a missing payload fails before the runnable
                // has any effect.
                Objects.requireNonNull(repeatingAction);
                // The action runs first and the next tick is posted afterwards, so each delay
                // starts when the previous run ends. If run throws, no further tick is posted and
                // the repetition stops.
                runnable.run();
                RepeatableActionScheduler repeatableActionScheduler = repeatingAction.this$0;
                // Reschedules through the scheduler's own handler, using its stored task and
                // delay, under a fixed label.
                repeatableActionScheduler.b.postDelayed("Repeatable action timer", repeatableActionScheduler.c, repeatableActionScheduler.e, null);
                return;
            // Cases 20 to 27 each forward the stored MRAID value to the matching callback method.
            // The kind alone decides which property change is reported.
            case 20:
                ((MraidInteractor.Callback) obj).processAudioVolumeChange((MraidAudioVolumeLevel) this.payload);
                return;
            case 21:
                ((MraidInteractor.Callback) obj).processOrientationPropertiesChange((MraidOrientationProperties) this.payload);
                return;
            case 22:
                ((MraidInteractor.Callback) obj).processExposureChange((MraidExposureProperties) this.payload);
                return;
            case 23:
                ((MraidInteractor.Callback) obj).processLocationPropertiesChange((MraidLocationProperties) this.payload);
                return;
            case 24:
                ((MraidInteractor.Callback) obj).processStateChange((MraidStateMachineFactory.State) this.payload);
                return;
            case 25:
                ((MraidInteractor.Callback) obj).processViewableChange((Boolean) this.payload);
                return;
            case 26:
                ((MraidInteractor.Callback) obj).processPlacementType((PlacementType) this.payload);
                return;
            case 27:
                ((MraidInteractor.Callback) obj).processCurrentAppOrientationChange((MraidAppOrientation) this.payload);
                return;
            // Hands the stored value on to another Consumer, which lets dispatchers be chained.
            case 28:
                ((Consumer) obj).accept((Whatever) this.payload);
                return;
            default:
                // Reached by every kind that has no case above, negative values included.
                MraidPresenterImpl$a presenterCallback = (MraidPresenterImpl$a) this.payload;
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) obj;
                OrientationManager orientationManager = presenterCallback.this$0.i;
                Context context = richMediaAdContentView.getContext();
                Objects.requireNonNull(orientationManager);
                // Enforces the main thread before the pending orientation is read and cleared,
                // since that field is shared with the orientation manager.
                Threads.ensureMainThread();
                Integer pendingOrientation = orientationManager.c;
                // The pending value is applied only when the content view's context is an
                // Activity. For any other context, or when nothing is pending, the value stays as
                // it is for a later call.
                if (pendingOrientation != null && (context instanceof Activity)) {
                    ((Activity) context).setRequestedOrientation(pendingOrientation.intValue());
                    // Cleared after it is applied, so a second call through this branch does not
                    // apply the same orientation again.
                    orientationManager.c = null;
                    return;
                }
                return;
        }
    }
}
