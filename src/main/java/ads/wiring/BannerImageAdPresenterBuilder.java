/*
 * Builds banner image ad presenter builders by passing injected collaborators to the generic
 * superclass b_2, typed on BannerAdPresenter. It adds one thing of its own: an
 * ImageAdFactoryFunction in its kind-0 form. Given an ImageAdInteractor, that function returns an
 * a_2 built from the logger, visibility tracker creator, background detector and OM image
 * viewability tracker.
 */
package ads.wiring;

import android.graphics.Bitmap;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;

import java.io.InputStream;

public final class BannerImageAdPresenterBuilder extends com.smaato.sdk.image.ad.b_2<BannerAdPresenter> {
  public BannerImageAdPresenterBuilder(Logger logger, Function<ImageAdObject, ImageAdInteractor> function, ImageAdResponseParser imageAdResponseParser, VisibilityTrackerCreator visibilityTrackerCreator, ResourceLoader<InputStream, Bitmap> resourceLoader, AppBackgroundDetector appBackgroundDetector, ImageAdPresenterBuilderAdQualityViolationUtils imageAdPresenterBuilderAdQualityViolationUtils, OMImageViewabilityTracker viewabilityTracker) {
    // The superclass takes its arguments in a different order from this constructor. The
    // visibility tracker creator, background detector and viewability tracker reach it only inside
    // the factory function.
    super(logger, imageAdResponseParser, resourceLoader, imageAdPresenterBuilderAdQualityViolationUtils, function, new ImageAdFactoryFunction(logger, visibilityTrackerCreator, appBackgroundDetector, viewabilityTracker));
  }
}
