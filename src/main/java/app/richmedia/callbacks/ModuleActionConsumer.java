/*
 * Implements many small actions behind one Consumer type and picks the action by the int kind set
 * at construction; the thirty shared constants cover kinds 0 to 29. Kinds 0 to 14 cast the
 * argument to a callback, listener, web view or Runnable and make one call on it. Kinds 20 to 24
 * take a ParseError and drop it, and the remaining kinds register factories into a DiRegistry. The
 * registrar kinds compose: kind 25 adds registries built from kinds 28, 27 and 26, and kind 27 in
 * turn adds one from kind 29. An argument of the wrong type fails with ClassCastException at the
 * cast.
 */
package app.richmedia.callbacks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.video.resourceloader.VideoPersistingStrategy;
import com.smaato.sdk.video.resourceloader.VideoResourceTransformer;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.build.InLineChecker;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger;
import com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;
import com.smaato.sdk.video.vast.build.ViewableImpressionMerger;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;
import com.smaato.sdk.video.vast.build.WrapperLoader;
import com.smaato.sdk.video.vast.build.WrapperResolver;
import com.smaato.sdk.video.vast.config.WrapperResolverConfig;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerViewFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;
import com.smaato.sdk.video.vast.player.a_2;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.VideoPlayerViewFactory;

import java.util.concurrent.ExecutorService;

import player.VastVideoPlayerConfig;
import vast.player.internal.PresenterDependencies;
import player.VastPlayerFactories;
import player.VastPlayerModules;
import validation.ValidatorModule;
import vast.VastFactories;
import vastconfig.VastConfigFactories;

public final class ModuleActionConsumer implements Consumer {

    public static final ModuleActionConsumer hide = new ModuleActionConsumer(0);
    public static final ModuleActionConsumer collapse = new ModuleActionConsumer(1);
    /**
     * notifyConsumer and signalConsumer (kinds 2 and 3) behave identically, as do runAction and
     * runTask (kinds 13 and 14); they differ only in their kind value.
     */
    public static final ModuleActionConsumer notifyConsumer = new ModuleActionConsumer(2);
    public static final ModuleActionConsumer signalConsumer = new ModuleActionConsumer(3);
    public static final ModuleActionConsumer closeClick = new ModuleActionConsumer(4);
    public static final ModuleActionConsumer destroyWebView = new ModuleActionConsumer(5);
    public static final ModuleActionConsumer renderProcessGone = new ModuleActionConsumer(6);
    public static final ModuleActionConsumer webViewError = new ModuleActionConsumer(7);
    public static final ModuleActionConsumer webViewLoaded = new ModuleActionConsumer(8);
    public static final ModuleActionConsumer promptDialogViolation = new ModuleActionConsumer(9);
    public static final ModuleActionConsumer beforeUnloadDialogViolation = new ModuleActionConsumer(10);
    public static final ModuleActionConsumer alertDialogViolation = new ModuleActionConsumer(11);
    public static final ModuleActionConsumer confirmDialogViolation = new ModuleActionConsumer(12);
    public static final ModuleActionConsumer runAction = new ModuleActionConsumer(13);
    public static final ModuleActionConsumer runTask = new ModuleActionConsumer(14);
    /**
     * Kinds 15 to 19 and 25 to 29 expect a DiRegistry and only register factories or add other
     * registries into it; none of them resolves anything.
     */
    public static final ModuleActionConsumer wrapperResolverConfigRegistrar = new ModuleActionConsumer(15);
    public static final ModuleActionConsumer scenarioBuildRegistrar = new ModuleActionConsumer(16);
    public static final ModuleActionConsumer videoResourceRegistrar = new ModuleActionConsumer(17);
    public static final ModuleActionConsumer scenarioPickersRegistrar = new ModuleActionConsumer(18);
    public static final ModuleActionConsumer wrapperResolverRegistrar = new ModuleActionConsumer(19);
    public static final ModuleActionConsumer ignoreParseError = new ModuleActionConsumer(20);
    public static final ModuleActionConsumer skipParseError = new ModuleActionConsumer(21);
    public static final ModuleActionConsumer dropParseError = new ModuleActionConsumer(22);
    public static final ModuleActionConsumer ignoreMediaFileParseError = new ModuleActionConsumer(23);
    public static final ModuleActionConsumer skipMediaFileParseError = new ModuleActionConsumer(24);
    public static final ModuleActionConsumer playerRegistrar = new ModuleActionConsumer(25);
    public static final ModuleActionConsumer visibilityRegistrar = new ModuleActionConsumer(26);
    public static final ModuleActionConsumer playerFactoriesRegistrar = new ModuleActionConsumer(27);
    public static final ModuleActionConsumer trackerRegistrar = new ModuleActionConsumer(28);
    /**
     * defaultRegistrar has no case of its own: kind 29 falls out of the switch and reaches the
     * final line, which registers the RepeatableActionFactory factory.
     */
    public static final ModuleActionConsumer defaultRegistrar = new ModuleActionConsumer(29);
    /**
     * Selects the branch in accept; it is final, so an instance's behaviour is fixed at
     * construction and the shared constants can be reused from anywhere.
     */
    public final int kind;

    @Override
    public final void accept(Object object) {
        // Every case ends in return, so only kinds outside 0 to 28 reach the
        // RepeatableActionFactory registration after the switch. That covers 29 and any other int,
        // negatives included.
        switch (kind) {
            // Kinds 0 and 1 treat the argument as an MRAID interactor callback and ask it to
            // process a hide or a collapse; they pass no data of their own.
            case 0: 
                ((MraidInteractor.Callback)object).processHide();
                return;
            case 1: 
                ((MraidInteractor.Callback)object).processCollapse();
                return;
            // Kinds 2 and 3 invoke the argument Consumer with the shared Whatever.INSTANCE object
            // as its value.
            case 2: 
                ((Consumer)object).accept(Whatever.INSTANCE);
                return;
            case 3: 
                ((Consumer)object).accept(Whatever.INSTANCE);
                return;
            // Kinds 4 to 8 each make one no-argument call: a close click on the listener, destroy
            // on the web view, and render-process-gone, error or loaded on the web view callback.
            case 4: 
                ((ClosableView.OnCloseClickListener)object).onCloseClick();
                return;
            case 5: 
                ((RichMediaWebView)object).destroy();
                return;
            case 6: 
                ((RichMediaWebView.Callback)object).onRenderProcessGone();
                return;
            case 7: 
                ((RichMediaWebView.Callback)object).onError();
                return;
            case 8: 
                ((RichMediaWebView.Callback)object).onWebViewLoaded();
                return;
            // Kinds 9 to 12 report an ad violation to the web view callback, each with its own
            // fixed dialog type string and an empty second argument, so no detail text goes with
            // the report.
            case 9: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback)object;
                callback.onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            }
            case 10: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback)object;
                callback.onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            }
            case 11: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback)object;
                callback.onAdViolation("JS_ALERT_DIALOG", "");
                return;
            }
            case 12: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback)object;
                callback.onAdViolation("JS_CONFIRM_DIALOG", "");
                return;
            }
            // Kinds 13 and 14 run the argument directly on the calling thread, which lets a
            // Runnable be passed where a Consumer is expected.
            case 13: 
                ((Runnable)object).run();
                return;
            case 14: 
                ((Runnable)object).run();
                return;
            // Kind 15 is the only registrar here that binds WrapperResolverConfig, and it does so
            // under the name WRAPPER_RESOLVER_CONFIG rather than by class alone.
            case 15: 
                ((DiRegistry)object).registerFactory("WRAPPER_RESOLVER_CONFIG", WrapperResolverConfig.class, VastConfigFactories.WRAPPER_RESOLVER_CONFIG);
                return;
            case 16: {
                DiRegistry registry = (DiRegistry)object;
                // Factories for scenario merging, picking and mapping, taken from both
                // VastConfigFactories and VastFactories. Each class appears once here.
                registry.registerFactory(VideoClicksMerger.class, VastConfigFactories.VIDEO_CLICKS_MERGER);
                registry.registerFactory(VastMediaFileScenarioMerger.class, VastFactories.VAST_MEDIA_FILE_SCENARIO_MERGER);
                registry.registerFactory(VastWrapperCompanionScenarioPicker.class, VastFactories.VAST_WRAPPER_COMPANION_SCENARIO_PICKER);
                registry.registerFactory(ViewableImpressionMerger.class, VastFactories.VIEWABLE_IMPRESSION_MERGER);
                registry.registerFactory(VastCompanionScenarioMerger.class, VastFactories.VAST_COMPANION_SCENARIO_MERGER);
                registry.registerFactory(VastScenarioWrapperMerger.class, VastFactories.VAST_SCENARIO_WRAPPER_MERGER);
                registry.registerFactory(VastLinearMediaFilePicker.class, VastFactories.VAST_LINEAR_MEDIA_FILE_PICKER);
                registry.registerFactory(VastCompanionPicker.class, VastFactories.VAST_COMPANION_PICKER);
                registry.registerFactory(VastCompanionScenarioMapper.class, VastFactories.VAST_COMPANION_SCENARIO_MAPPER);
                registry.registerFactory(VastIconScenarioMapper.class, VastFactories.VAST_ICON_SCENARIO_MAPPER);
                // The icon picker, the media-file mapper and the creative-data mapper come from
                // VastConfigFactories, like the clicks merger; every other binding in this case
                // comes from VastFactories.
                registry.registerFactory(VastIconScenarioPicker.class, VastConfigFactories.VAST_ICON_SCENARIO_PICKER);
                registry.registerFactory(VastMediaFileScenarioMapper.class, VastConfigFactories.VAST_MEDIA_FILE_SCENARIO_MAPPER);
                registry.registerFactory(VastScenarioCreativeDataMapper.class, VastConfigFactories.VAST_SCENARIO_CREATIVE_DATA_MAPPER);
                registry.registerFactory(VastScenarioMapper.class, VastFactories.VAST_SCENARIO_MAPPER);
                registry.registerFactory(VastMediaFileScenarioWrapperMapper.class, VastFactories.VAST_MEDIA_FILE_SCENARIO_WRAPPER_MAPPER);
                registry.registerFactory(VastScenarioWrapperMapper.class, VastFactories.VAST_SCENARIO_WRAPPER_MAPPER);
                return;
            }
            case 17: {
                DiRegistry registry = (DiRegistry)object;
                // The three resource-loading bindings use registerSingletonFactory with name
                // strings. The two ExecutorService bindings share a class and differ only in their
                // names, device-local versus network.
                registry.registerSingletonFactory("VideoModuleInterfaceVideoResource", ResourceLoader.class,
                        VastFactories.VIDEO_RESOURCE_LOADER);
                registry.registerSingletonFactory("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_DEVICE_LOCAL_EXECUTOR",
                        ExecutorService.class, VastFactories.DEVICE_LOCAL_EXECUTOR);
                registry.registerSingletonFactory("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_NETWORK_EXECUTOR",
                        ExecutorService.class, VastFactories.NETWORK_EXECUTOR);
                // The three strategy and transformer bindings below use plain registerFactory and
                // are keyed by class alone.
                registry.registerFactory(VideoNetworkResourceStreamPreparationStrategy.class, VastFactories.NETWORK_RESOURCE_STREAM_PREPARATION_STRATEGY);
                registry.registerFactory(VideoPersistingStrategy.class, VastFactories.PERSISTING_STRATEGY);
                registry.registerFactory(VideoResourceTransformer.class, VastFactories.RESOURCE_TRANSFORMER);
                return;
            }
            case 18: {
                DiRegistry registry = (DiRegistry)object;
                // Kind 18 covers only the pickers for ad containers and scenarios; the wrapper
                // resolver, the loader and the in-line checker are bound separately by kind 19.
                registry.registerFactory(InLineAdContainerPicker.class, VastFactories.IN_LINE_AD_CONTAINER_PICKER);
                registry.registerFactory(WrapperAdContainerPicker.class, VastFactories.WRAPPER_AD_CONTAINER_PICKER);
                registry.registerFactory(VastScenarioPicker.class, VastFactories.VAST_SCENARIO_PICKER);
                return;
            }
            case 19: {
                DiRegistry registry = (DiRegistry)object;
                registry.registerFactory(WrapperResolver.class, VastFactories.WRAPPER_RESOLVER);
                registry.registerFactory(WrapperLoader.class, VastFactories.WRAPPER_LOADER);
                registry.registerFactory(InLineChecker.class, VastFactories.IN_LINE_CHECKER);
                return;
            }
            case 20: {
                // Kinds 20 to 24 accept a parse error and discard it. The cast only enforces the
                // argument type.
                ParseError parseError = (ParseError)object;
                return;
            }
            case 21: {
                ParseError parseError = (ParseError)object;
                return;
            }
            case 22: {
                ParseError parseError = (ParseError)object;
                return;
            }
            case 23: {
                ParseError parseError = (ParseError)object;
                return;
            }
            case 24: {
                ParseError parseError = (ParseError)object;
                return;
            }
            case 25: {
                // Kind 25 binds nothing directly. It adds registries built by DiRegistry.of from
                // trackerRegistrar (kind 28), playerFactoriesRegistrar (kind 27), a
                // ValidatorModule and visibilityRegistrar (kind 26), in that order. Kind 27 itself
                // adds one from defaultRegistrar (kind 29) and the two VastPlayerModules
                // constants, so passing a registry to playerRegistrar brings in the work of kinds
                // 26 to 29 as well.
                DiRegistry registry = (DiRegistry)object;
                registry.addFrom(DiRegistry.of(trackerRegistrar));
                registry.addFrom(DiRegistry.of(playerFactoriesRegistrar));
                // A new ValidatorModule is built on every kind-25 call, unlike the shared
                // registrar constants used around it.
                registry.addFrom(DiRegistry.of(new ValidatorModule("VideoModuleInterfaceSystemMediaPlayerActionValidator", "VideoModuleInterfaceSystemMediaPlayerTransitionValidator", 2)));
                registry.addFrom(DiRegistry.of(visibilityRegistrar));
                return;
            }
            case 26: {
                DiRegistry registry = (DiRegistry)object;
                // Both bindings share the name VAST_ELEMENT_VISIBILITY and differ only by class,
                // so the config and the tracker creator sit under one name for two types.
                registry.registerFactory("VAST_ELEMENT_VISIBILITY", VisibilityPrivateConfig.class, VastPlayerFactories.VISIBILITY_CONFIG);
                registry.registerFactory("VAST_ELEMENT_VISIBILITY", VisibilityTrackerCreator.class, VastPlayerFactories.VISIBILITY_TRACKER_CREATOR);
                return;
            }
            case 27: {
                DiRegistry registry = (DiRegistry)object;
                // Kind 27 binds nine player classes by class alone. It then adds three registries:
                // one from defaultRegistrar (kind 29, the RepeatableActionFactory binding) and one
                // from each of the two VastPlayerModules constants.
                registry.registerFactory(VastVideoPlayerCreator.class, VastPlayerFactories.VAST_VIDEO_PLAYER_CREATOR);
                registry.registerFactory(VastVideoPlayerViewFactory.class, VastPlayerFactories.VAST_VIDEO_PLAYER_VIEW_FACTORY);
                registry.registerFactory(VideoPlayerViewFactory.class, VastPlayerFactories.VIDEO_PLAYER_VIEW_FACTORY);
                registry.registerFactory(a_2.class, VastPlayerFactories.PLAYER_DEPENDENCY);
                registry.registerFactory(PresenterDependencies.class, VastPlayerFactories.PRESENTER_DEPENDENCIES);
                registry.registerFactory(VastVideoPlayerStateMachineFactory.class, VastPlayerFactories.STATE_MACHINE_FACTORY);
                registry.registerFactory(VastVideoPlayerConfig.class, VastPlayerFactories.VAST_VIDEO_PLAYER_CONFIG);
                registry.registerFactory(VideoPlayerPreparer.class, VastPlayerFactories.VIDEO_PLAYER_PREPARER);
                registry.registerFactory(VastScenarioResourceDataConverter.class, VastPlayerFactories.RESOURCE_DATA_CONVERTER);
                registry.addFrom(DiRegistry.of(defaultRegistrar));
                registry.addFrom(DiRegistry.of(VastPlayerModules.EXTRA_MODULE));
                registry.addFrom(DiRegistry.of(VastPlayerModules.CORE_MODULE));
                return;
            }
            case 28: {
                DiRegistry registry = (DiRegistry)object;
                // Kind 28 binds the event and beacon tracker creators. It is reached directly
                // through trackerRegistrar and also through playerRegistrar (kind 25).
                registry.registerFactory(VastEventTrackerCreator.class, VastPlayerFactories.EVENT_TRACKER_CREATOR);
                registry.registerFactory(VastBeaconTrackerCreator.class, VastPlayerFactories.BEACON_TRACKER_CREATOR);
                return;
            }
        }
        ((DiRegistry)object).registerFactory(RepeatableActionFactory.class, VastPlayerFactories.REPEATABLE_ACTION_FACTORY);
    }

    /**
     * Any int is accepted here, and every kind outside 0 to 28 behaves as kind 29.
     */
    public ModuleActionConsumer(int kind) {
        this.kind = kind;
    }
}
