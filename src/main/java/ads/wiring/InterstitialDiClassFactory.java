/*
 * Builds one of three components per call, chosen by kind, with dependencies resolved from the
 * DiConstructor. Kind 0 gives an interstitial image presenter builder, kind 1 an interstitial rich
 * media presenter builder, and any other kind a system media player creator. The untyped extra
 * field changes role with kind. For kinds 0 and 1 it is an AdPresenterNameShaper that forms the
 * Timer lookup name. Otherwise it is a String name for a second EventValidator lookup.
 */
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

public final class InterstitialDiClassFactory implements ClassFactory {
  /**
   * Cast in get without checks, so its runtime type must match kind or get throws
   * ClassCastException.
   */
  public final Object extra;
  public final int kind;
  public final String moduleName;

  @Override
  public Object get(DiConstructor diConstructor) {
    switch (this.kind) {
      case 0:
        // Throws on a null constructor before any lookup; only this branch makes the check.
        Objects.requireNonNull(diConstructor);
        // The Timer is looked up under the name shaped from the INTERSTITIAL format and the
        // InterstitialAdPresenter type, not moduleName. The image ad layer entry uses the fixed
        // name "ImageModuleInterfaceinterstitialImage".
        return new InterstitialImageAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get("ImageModuleInterfaceinterstitialImage", DiImageAdLayer.a_2.class), diConstructor.get(this.moduleName, ImageAdResponseParser.class), diConstructor.get(this.moduleName, VisibilityTrackerCreator.class), diConstructor.get(((AdPresenterNameShaper) this.extra).shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class), diConstructor.get(this.moduleName, ResourceLoader.class), diConstructor.get(AppBackgroundDetector.class), diConstructor.get(ImageAdPresenterBuilderAdQualityViolationUtils.class));
      case 1:
        // Resolves the Timer the same way as kind 0. The rich media layer entry uses the fixed
        // name "RichMediaModuleInterfaceinterstitialRichMedia", and the OM web view tracker, rich
        // media support and web view cache are resolved by type only.
        return new InterstitialRichMediaAdPresenterBuilder(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get(this.moduleName, RichMediaAdResponseParser.class), diConstructor.get(this.moduleName, RichMediaVisibilityTrackerCreator.class), diConstructor.get(((AdPresenterNameShaper) this.extra).shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class), diConstructor.get(AppBackgroundDetector.class), diConstructor.get(this.moduleName, MraidConfigurator.class), diConstructor.get("RichMediaModuleInterfaceinterstitialRichMedia", DiRichMediaAdLayer.a_2.class), diConstructor.get(OMWebViewViewabilityTracker.class), diConstructor.get(DefaultRichMediaAdSupport.class), diConstructor.get(LoadedWebViewCache.class));
      default:
        // Two EventValidators are resolved from two names, moduleName and the extra string, and
        // passed as separate arguments.
        return new SystemMediaPlayerCreator(diConstructor.get(Application.class), diConstructor.get(SystemMediaPlayerStateMachineFactory.class), diConstructor.get(this.moduleName, EventValidator.class), diConstructor.get((String) this.extra, EventValidator.class));
    }
  }
  
  /**
   * The arguments are stored as given. Nothing here ties extra's type to kind, so a mismatch shows
   * up only later, in get.
   */
  public InterstitialDiClassFactory(String moduleName, Object extra, int kind) {
    this.kind = kind;
    this.moduleName = moduleName;
    this.extra = extra;
  }
}
