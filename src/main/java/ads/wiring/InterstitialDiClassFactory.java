package ads.wiring;

import android.app.Application;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerCreator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;

import richmedia.DefaultRichMediaAdSupport;
import richmedia.InterstitialRichMediaAdPresenterBuilder;
import richmedia.RichMediaAdSupport;

/**
 * The type of extra depends on kind. Kinds 0 and 1 expect an AdPresenterNameShaper, and any other
 * kind expects a String qualifier. A mismatch throws ClassCastException only when get is called,
 * not at construction.
 */
public final class InterstitialDiClassFactory implements ClassFactory {
  public final Object extra;
  public final int kind;
  public final String moduleName;

  @Override
  public Object get(DiConstructor diConstructor) {
    switch (this.kind) {
      case 0:
        String imageModuleName = this.moduleName;
        Objects.requireNonNull(diConstructor);
        // The Timer is looked up under the name shaped from INTERSTITIAL and
        // InterstitialAdPresenter. When the same shaper is used, image and rich-media
        // interstitials therefore receive the Timer registered under that one name.
        return new ImageInterstitialPresenter(DiLogLayer.getLoggerFrom(diConstructor), (Function) diConstructor.get("ImageModuleInterfaceinterstitialImage", DiImageAdLayer.a_2.class), (ImageAdResponseParser) diConstructor.get(imageModuleName, ImageAdResponseParser.class), (VisibilityTrackerCreator) diConstructor.get(imageModuleName, VisibilityTrackerCreator.class), (Timer) diConstructor.get(((AdPresenterNameShaper) this.extra).shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class), (ResourceLoader) diConstructor.get(imageModuleName, ResourceLoader.class), (AppBackgroundDetector) diConstructor.get(AppBackgroundDetector.class), (ImageAdPresenterBuilderAdQualityViolationUtils) diConstructor.get(ImageAdPresenterBuilderAdQualityViolationUtils.class));
      case 1:
        String richMediaModuleName = this.moduleName;
        // This uses the interstitial function name
        // "RichMediaModuleInterfaceinterstitialRichMedia", which is distinct from the banner one.
        return new InterstitialRichMediaAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), (RichMediaAdResponseParser) diConstructor.get(richMediaModuleName, RichMediaAdResponseParser.class), (RichMediaVisibilityTrackerCreator) diConstructor.get(richMediaModuleName, RichMediaVisibilityTrackerCreator.class), (Timer) diConstructor.get(((AdPresenterNameShaper) this.extra).shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class), (AppBackgroundDetector) diConstructor.get(AppBackgroundDetector.class), (MraidConfigurator) diConstructor.get(richMediaModuleName, MraidConfigurator.class), (Function) diConstructor.get("RichMediaModuleInterfaceinterstitialRichMedia", DiRichMediaAdLayer.a_2.class), (OMWebViewViewabilityTracker) diConstructor.get(OMWebViewViewabilityTracker.class), (RichMediaAdSupport) diConstructor.get(DefaultRichMediaAdSupport.class), (LoadedWebViewCache) diConstructor.get(LoadedWebViewCache.class));
      default:
        // Two EventValidators are passed in this order: the first is qualified by moduleName, the
        // second by extra. Swapping the qualifiers would swap the validators.
        return new SystemMediaPlayerCreator((Application) diConstructor.get(Application.class), (SystemMediaPlayerStateMachineFactory) diConstructor.get(SystemMediaPlayerStateMachineFactory.class), (EventValidator) diConstructor.get(this.moduleName, EventValidator.class), (EventValidator) diConstructor.get((String) this.extra, EventValidator.class));
    }
  }
  
  /**
   * Arguments are ordered moduleName, extra, kind. extra is stored untyped and only cast inside
   * get.
   */
  public InterstitialDiClassFactory(String moduleName, Object extra, int kind) {
    this.kind = kind;
    this.moduleName = moduleName;
    this.extra = extra;
  }
}
