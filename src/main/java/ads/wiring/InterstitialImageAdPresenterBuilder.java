/*
 * Subclass of b_2 with the type argument InterstitialAdPresenter. Its only code is a constructor
 * that rearranges its eight dependencies for super and builds a new ImageAdFactoryFunction from
 * four of them.
 */
package ads.wiring;

import android.graphics.Bitmap;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;

import java.io.InputStream;

/**
 * Image presenter builder fixed to producing interstitial presenters.
 */
public final class InterstitialImageAdPresenterBuilder
extends com.smaato.sdk.image.ad.b_2<InterstitialAdPresenter> {
    /**
     * Nothing is stored here and no argument is checked for null; all state lives in the
     * superclass and in the ImageAdFactoryFunction created for this builder alone.
     */
    public InterstitialImageAdPresenterBuilder(Logger logger, Function<ImageAdObject, ImageAdInteractor> function, ImageAdResponseParser imageAdResponseParser, VisibilityTrackerCreator visibilityTrackerCreator, Timer timer, ResourceLoader<InputStream, Bitmap> resourceLoader, AppBackgroundDetector appBackgroundDetector, ImageAdPresenterBuilderAdQualityViolationUtils imageAdPresenterBuilderAdQualityViolationUtils) {
        // The superclass takes the arguments in a different order. The visibility tracker creator,
        // timer and background detector reach it only through ImageAdFactoryFunction,
        // while the logger goes to both.
        super(logger, imageAdResponseParser, resourceLoader, imageAdPresenterBuilderAdQualityViolationUtils, function, new ImageAdFactoryFunction(logger, visibilityTrackerCreator, timer, appBackgroundDetector));
    }
}
