/*
 * Registers DI factories for one ad module into the DiRegistry passed to accept, choosing static
 * image, rich media or video wiring from the variant. Presenter builders are keyed by names from
 * the shaper for each format and presenter type. Layer and impression detector entries use fixed
 * banner and interstitial keys, and the state machine is keyed by the module name. Each
 * DiModuleClassFactory and InterstitialDiClassFactory gets the module name plus its own variant
 * number, and those numbers must stay paired with the keys they are registered under.
 */
package ads.wiring;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.ad.VerificationResourceMapper;

import app.ads.ServiceFactory;
import app.modules.ModuleFactories;
import app.modules.RichMediaComponent;
import app.richmedia.RichMediaFactories;

public final class AdDiRegistrar implements Consumer {
    /**
     * Chooses which module's factories accept registers, as described on accept.
     */
    public final int variant;
    public final AdPresenterNameShaper shaper;
    /**
     * Passed to every module factory built here and used as the key for the module's StateMachine,
     * so lookups by this name resolve to what is registered here.
     */
    public final String moduleName;

    public AdDiRegistrar(AdPresenterNameShaper shaper, String moduleName, int variant) {
        this.variant = variant;
        this.shaper = shaper;
        this.moduleName = moduleName;
    }

    // variant 0 registers the static image module, 1 the rich media module, anything else the video module
    @Override
    public final void accept(Object object) {
        switch (this.variant) {
            case 0: {
                // The accept argument must be a DiRegistry in every branch, or the cast throws.
                DiRegistry registry = (DiRegistry) object;
                AdFormat format = AdFormat.STATIC_IMAGE;
                registry.registerFactory(shaper.shapeName(format, InterstitialAdPresenter.class),
                        AdPresenterBuilder.class, new InterstitialDiClassFactory(moduleName, shaper, 0));
                registry.registerFactory(shaper.shapeName(format, BannerAdPresenter.class), AdPresenterBuilder.class,
                        new DiModuleClassFactory(moduleName, 0));
                // The same fixed key is registered twice, once for the layer type and once for
                // ImpressionDetector, so entries are told apart by key and class together.
                registry.registerFactory("ImageModuleInterfacebannerImage", DiImageAdLayer.a_2.class,
                        new DiModuleClassFactory(moduleName, 1));
                registry.registerFactory("ImageModuleInterfaceinterstitialImage", DiImageAdLayer.a_2.class,
                        new DiModuleClassFactory(moduleName, 2));
                // Keyed by moduleName, so consumers such as ImageAdInteractorFactory must fetch
                // the state machine with the same string.
                registry.registerFactory(moduleName, StateMachine.class, ServiceFactory.IMAGE_AD_STATE_MACHINE);
                // Banner entries get CREATED_IMPRESSION_DETECTOR and interstitial entries
                // IMPRESSED_IMPRESSION_DETECTOR, and the rich media branch repeats the same split.
                registry.registerFactory("ImageModuleInterfacebannerImage", ImpressionDetector.class,
                        ServiceFactory.CREATED_IMPRESSION_DETECTOR);
                registry.registerFactory("ImageModuleInterfaceinterstitialImage", ImpressionDetector.class,
                        ServiceFactory.IMPRESSED_IMPRESSION_DETECTOR);
                return;
            }
            case 1: {
                DiRegistry registry = (DiRegistry) object;
                AdFormat format = AdFormat.RICH_MEDIA;
                registry.registerFactory(shaper.shapeName(format, InterstitialAdPresenter.class),
                        AdPresenterBuilder.class, new InterstitialDiClassFactory(moduleName, shaper, 1));
                registry.registerFactory(shaper.shapeName(format, BannerAdPresenter.class), AdPresenterBuilder.class,
                        new DiModuleClassFactory(moduleName, 5));
                // The rich media branch also registers a banner builder under the VIDEO format
                // name, using DiModuleClassFactory variant 6.
                registry.registerFactory(shaper.shapeName(AdFormat.VIDEO, BannerAdPresenter.class),
                        AdPresenterBuilder.class, new DiModuleClassFactory(moduleName, 6));
                registry.registerFactory(RichMediaComponent.class, RichMediaFactories.richMediaComponentFactory);
                // The web view cache goes through registerSingletonFactory, the only singleton
                // registration in this class.
                registry.registerSingletonFactory(LoadedWebViewCache.class,
                        RichMediaFactories.loadedWebViewCacheFactory);
                registry.registerFactory("RichMediaModuleInterfacebannerRichMedia", DiRichMediaAdLayer.a_2.class,
                        new DiModuleClassFactory(moduleName, 7));
                registry.registerFactory("RichMediaModuleInterfaceinterstitialRichMedia",
                        DiRichMediaAdLayer.a_2.class, new DiModuleClassFactory(moduleName, 8));
                registry.registerFactory(moduleName, StateMachine.class, RichMediaFactories.stateMachineFactory);
                registry.registerFactory("RichMediaModuleInterfacebannerRichMedia", ImpressionDetector.class,
                        ServiceFactory.CREATED_IMPRESSION_DETECTOR);
                registry.registerFactory("RichMediaModuleInterfaceinterstitialRichMedia", ImpressionDetector.class,
                        ServiceFactory.IMPRESSED_IMPRESSION_DETECTOR);
                return;
            }
            default: {
                DiRegistry registry = (DiRegistry) object;
                AdFormat format = AdFormat.VIDEO;
                // The video branch registers only rewarded and interstitial builders, both taken
                // from ModuleFactories fields rather than built from moduleName.
                registry.registerFactory(shaper.shapeName(format, RewardedAdPresenter.class),
                        AdPresenterBuilder.class, ModuleFactories.rewardedPresenterBuilderFactory);
                registry.registerFactory(shaper.shapeName(format, InterstitialAdPresenter.class),
                        AdPresenterBuilder.class, ModuleFactories.interstitialPresenterBuilderFactory);
                // Layer types here are keyed by class alone without a name string, and only the
                // d_2 entry depends on moduleName.
                registry.registerFactory(DiVideoAdLayer.d_2.class, new DiModuleClassFactory(moduleName, 9));
                registry.registerFactory(DiVideoAdLayer.b_2.class, ModuleFactories.videoLayerFactory);
                registry.registerFactory(DiVideoAdLayer.c_2.class, ModuleFactories.videoLayerSupportFactory);
                registry.registerFactory(VerificationResourceMapper.class,
                        ModuleFactories.verificationResourceMapperFactory);
                return;
            }
        }
    }
}
