/*
 * Builds one of several ad-module components per call, chosen by a kind code fixed at
 * construction. Each get call resolves its dependencies from the DiConstructor and returns a new
 * instance. Most dependencies are looked up under moduleName. A few are looked up by type alone or
 * under fixed names. Cases 1, 2, 7, 8 and the default do no lookups themselves; they hand the
 * constructor and moduleName to a nested factory.
 */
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

public final class DiModuleClassFactory implements ClassFactory {
  /**
   * Selects the branch in get. 0 is a banner image presenter builder, 1 and 2 are image interactor
   * factory variants, 3 is an interstitial a_2, and 4 is an ad loader registry. 5 is a banner rich
   * media builder, 6 is an HTML player builder, and 7 and 8 are rich media interactor factory
   * variants. Any other value gives a ModuleComponentFactory.
   */
  public final int kind;
  /**
   * Scope name for module-specific lookups, and passed on to the nested factories.
   */
  public final String moduleName;

  @Override
  public Object get(DiConstructor diConstructor) {
    switch (this.kind) {
      case 0:
        // Throws on a null constructor before any lookup; only this branch makes the check.
        Objects.requireNonNull(diConstructor);
        // The image ad layer entry comes from the fixed name "ImageModuleInterfacebannerImage",
        // not moduleName. The background detector, quality utils and OM tracker are resolved by
        // type only.
        return new BannerImageAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get("ImageModuleInterfacebannerImage", DiImageAdLayer.a_2.class), diConstructor.get(this.moduleName, ImageAdResponseParser.class), diConstructor.get(this.moduleName, VisibilityTrackerCreator.class), diConstructor.get(this.moduleName, ResourceLoader.class), diConstructor.get(AppBackgroundDetector.class), diConstructor.get(ImageAdPresenterBuilderAdQualityViolationUtils.class), diConstructor.get(OMImageViewabilityTracker.class));
      case 1:
        // Cases 1 and 2 build the same class and differ only in the trailing variant code, 0 or 1.
        return new ImageAdInteractorFactory(diConstructor, this.moduleName, 0);
      case 2:
        return new ImageAdInteractorFactory(diConstructor, this.moduleName, 1);
      case 3:
        // The ad repository is not fetched directly. A provider is fetched and applied to
        // moduleName to get the module's repository.
        return new com.smaato.sdk.interstitial.a_2(diConstructor.get(DiAdRepository.Provider.class).apply(this.moduleName), diConstructor.get(InterstitialAdSupport.class), diConstructor.get(Application.class), diConstructor.get(SdkConfiguration.class), diConstructor.get(this.moduleName, SharedKeyValuePairsHolder.class), diConstructor.get(FullscreenAdDimensionMapper.class));
      case 4:
        return new MultipleAdLoadersRegistry(diConstructor.get(this.moduleName, ConfigurationRepository.class), DiLogLayer.getLoggerFrom(diConstructor));
      case 5:
        // Cases 5 and 6 resolve the same dependencies, including the rich media layer under the
        // fixed name "RichMediaModuleInterfacebannerRichMedia".
        return new BannerRichMediaAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get(this.moduleName, RichMediaAdResponseParser.class), diConstructor.get(this.moduleName, RichMediaVisibilityTrackerCreator.class), diConstructor.get(AppBackgroundDetector.class), diConstructor.get(this.moduleName, MraidConfigurator.class), diConstructor.get("RichMediaModuleInterfacebannerRichMedia", DiRichMediaAdLayer.a_2.class), diConstructor.get(OMWebViewViewabilityTracker.class), diConstructor.get(DefaultRichMediaAdSupport.class), diConstructor.get(LoadedWebViewCache.class));
      case 6:
        // Same as case 5, plus HtmlPlayerUtils as a final argument.
        return new BannerHtmlPlayerAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get(this.moduleName, RichMediaAdResponseParser.class), diConstructor.get(this.moduleName, RichMediaVisibilityTrackerCreator.class), diConstructor.get(AppBackgroundDetector.class), diConstructor.get(this.moduleName, MraidConfigurator.class), diConstructor.get("RichMediaModuleInterfacebannerRichMedia", DiRichMediaAdLayer.a_2.class), diConstructor.get(OMWebViewViewabilityTracker.class), diConstructor.get(DefaultRichMediaAdSupport.class), diConstructor.get(LoadedWebViewCache.class), diConstructor.get(HtmlPlayerUtils.class));
      case 7:
        return new RichMediaInteractorFactory(diConstructor, this.moduleName, 0);
      case 8:
        return new RichMediaInteractorFactory(diConstructor, this.moduleName, 1);
      default:
        // Reached by any kind outside 0–8, including negative values.
        return new ModuleComponentFactory(diConstructor, this.moduleName);
    }
  }
  
  /**
   * Parameter order is name first, then kind, the reverse of the field assignments.
   */
  public DiModuleClassFactory(String moduleName, int kind) {
    this.kind = kind;
    this.moduleName = moduleName;
  }
}
