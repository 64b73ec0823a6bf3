/*
 * Turns an ImageAdInteractor into a presenter whose type depends on which constructor made this
 * function. The OM-tracker constructor sets kind 0 and yields an a_2. The Timer constructor sets
 * kind 1 and yields a c_2. Both share the logger, visibility tracker creator and background
 * detector. The one differing dependency is held untyped in tracker and cast back in apply.
 */
package ads.wiring;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;

public final class ImageAdFactoryFunction implements Function {
  public final AppBackgroundDetector appBackgroundDetector;
  public final int kind;
  public final Logger logger;
  /**
   * Holds a Timer when kind is 1 and an OMImageViewabilityTracker when kind is 0. The casts in
   * apply work because one constructor always sets both fields together.
   */
  public final Object tracker;
  public final VisibilityTrackerCreator visibilityTrackerCreator;

  @Override
  public Object apply(Object obj) {
    // obj must be an ImageAdInteractor in either branch, or the cast throws ClassCastException.
    switch (this.kind) {
      case 0:
        return new com.smaato.sdk.image.ad.a_2(this.logger, (ImageAdInteractor) obj, this.visibilityTrackerCreator, this.appBackgroundDetector, (OMImageViewabilityTracker) this.tracker);
      default:
        // Here the Timer goes before the background detector, unlike the a_2 argument order above.
        return new com.smaato.sdk.image.ad.c_2(this.logger, (ImageAdInteractor) obj, this.visibilityTrackerCreator, (Timer) this.tracker, this.appBackgroundDetector);
    }
  }
  
  public ImageAdFactoryFunction(Logger logger, VisibilityTrackerCreator visibilityTrackerCreator, Timer timer, AppBackgroundDetector appBackgroundDetector) {
    this.kind = 1;
    this.logger = logger;
    this.visibilityTrackerCreator = visibilityTrackerCreator;
    this.tracker = timer;
    this.appBackgroundDetector = appBackgroundDetector;
  }
  
  public ImageAdFactoryFunction(Logger logger, VisibilityTrackerCreator visibilityTrackerCreator, AppBackgroundDetector appBackgroundDetector, OMImageViewabilityTracker viewabilityTracker) {
    this.kind = 0;
    this.logger = logger;
    this.visibilityTrackerCreator = visibilityTrackerCreator;
    this.appBackgroundDetector = appBackgroundDetector;
    this.tracker = viewabilityTracker;
  }
}
