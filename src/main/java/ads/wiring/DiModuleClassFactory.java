package ads.wiring;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.richmedia.ad.BannerHtmlPlayerAdPresenterBuilder;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.util.HtmlPlayerUtils;

import interstitial.InterstitialAdSupport;
import modulefactory.ModuleComponentFactory;
import richmedia.BannerRichMediaAdPresenterBuilder;
import richmedia.DefaultRichMediaAdSupport;
import richmedia.RichMediaAdSupport;
import richmedia.RichMediaInteractorFactory;

/**
 * One DI factory for several module components, selected by kind 0 to 8. Any other kind returns a
 * ModuleComponentFactory. moduleName qualifies the module-scoped lookups, while app-wide
 * dependencies are fetched by class alone.
 */
public final class DiModuleClassFactory implements ClassFactory {
  public final int kind;
  public final String moduleName;

  @Override
  public Object get(DiConstructor diConstructor) {
    switch (this.kind) {
      case 0:
        String imageModuleName = this.moduleName;
        Objects.requireNonNull(diConstructor);
        // The interactor function is looked up under the fixed name
        // "ImageModuleInterfacebannerImage", not under moduleName. The parser, the visibility
        // tracker creator and the resource loader are qualified by moduleName.
        return new BannerImageAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), (Function) diConstructor.get("ImageModuleInterfacebannerImage", DiImageAdLayer.a_2.class), (ImageAdResponseParser) diConstructor.get(imageModuleName, ImageAdResponseParser.class), (VisibilityTrackerCreator) diConstructor.get(imageModuleName, VisibilityTrackerCreator.class), (ResourceLoader) diConstructor.get(imageModuleName, ResourceLoader.class), (AppBackgroundDetector) diConstructor.get(AppBackgroundDetector.class), (ImageAdPresenterBuilderAdQualityViolationUtils) diConstructor.get(ImageAdPresenterBuilderAdQualityViolationUtils.class), (OMImageViewabilityTracker) diConstructor.get(OMImageViewabilityTracker.class));
      case 1:
        // Kinds 1 and 2 both pass the DI constructor and moduleName through, and differ only in
        // the last argument.
        return new ImageAdInteractorFactory(diConstructor, this.moduleName, 0);
      case 2:
        return new ImageAdInteractorFactory(diConstructor, this.moduleName, 1);
      case 3:
        String interstitialModuleName = this.moduleName;
        // The ad repository comes from a provider applied to moduleName. The key-value holder is
        // also scoped to moduleName, and the other dependencies are app-wide.
        return new com.smaato.sdk.interstitial.a_2(((DiAdRepository.Provider) diConstructor.get(DiAdRepository.Provider.class)).apply(interstitialModuleName), (InterstitialAdSupport) diConstructor.get(InterstitialAdSupport.class), (Application) diConstructor.get(Application.class), (SdkConfiguration) diConstructor.get(SdkConfiguration.class), (SharedKeyValuePairsHolder) diConstructor.get(interstitialModuleName, SharedKeyValuePairsHolder.class), (FullscreenAdDimensionMapper) diConstructor.get(FullscreenAdDimensionMapper.class));
      case 4:
        // The configuration repository is scoped to moduleName.
        return new MultipleAdLoadersRegistry((ConfigurationRepository) diConstructor.get(this.moduleName, ConfigurationRepository.class), DiLogLayer.getLoggerFrom(diConstructor));
      case 5:
        String richMediaModuleName = this.moduleName;
        // Kinds 5 and 6 resolve the same dependencies, and kind 6 adds HtmlPlayerUtils. Both fetch
        // the interactor function under "RichMediaModuleInterfacebannerRichMedia".
        // RichMediaAdSupport is resolved through the DefaultRichMediaAdSupport class key.
        return new BannerRichMediaAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), (RichMediaAdResponseParser) diConstructor.get(richMediaModuleName, RichMediaAdResponseParser.class), (RichMediaVisibilityTrackerCreator) diConstructor.get(richMediaModuleName, RichMediaVisibilityTrackerCreator.class), (AppBackgroundDetector) diConstructor.get(AppBackgroundDetector.class), (MraidConfigurator) diConstructor.get(richMediaModuleName, MraidConfigurator.class), (Function) diConstructor.get("RichMediaModuleInterfacebannerRichMedia", DiRichMediaAdLayer.a_2.class), (OMWebViewViewabilityTracker) diConstructor.get(OMWebViewViewabilityTracker.class), (RichMediaAdSupport) diConstructor.get(DefaultRichMediaAdSupport.class), (LoadedWebViewCache) diConstructor.get(LoadedWebViewCache.class));
      case 6:
        String htmlPlayerModuleName = this.moduleName;
        return new BannerHtmlPlayerAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), (RichMediaAdResponseParser) diConstructor.get(htmlPlayerModuleName, RichMediaAdResponseParser.class), (RichMediaVisibilityTrackerCreator) diConstructor.get(htmlPlayerModuleName, RichMediaVisibilityTrackerCreator.class), (AppBackgroundDetector) diConstructor.get(AppBackgroundDetector.class), (MraidConfigurator) diConstructor.get(htmlPlayerModuleName, MraidConfigurator.class), (Function) diConstructor.get("RichMediaModuleInterfacebannerRichMedia", DiRichMediaAdLayer.a_2.class), (OMWebViewViewabilityTracker) diConstructor.get(OMWebViewViewabilityTracker.class), (RichMediaAdSupport) diConstructor.get(DefaultRichMediaAdSupport.class), (LoadedWebViewCache) diConstructor.get(LoadedWebViewCache.class), (HtmlPlayerUtils) diConstructor.get(HtmlPlayerUtils.class));
      case 7:
        return new RichMediaInteractorFactory(diConstructor, this.moduleName, 0);
      case 8:
        return new RichMediaInteractorFactory(diConstructor, this.moduleName, 1);
      default:
        return new ModuleComponentFactory(diConstructor, this.moduleName);
    }
  }
  
  /**
   * kind is not range-checked. Any value above 8 quietly yields a ModuleComponentFactory.
   */
  public DiModuleClassFactory(String moduleName, int kind) {
    this.kind = kind;
    this.moduleName = moduleName;
  }
}
