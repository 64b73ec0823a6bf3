/*
 * Like the banner builder but for interstitials: of its ten constructor arguments it stores the
 * interstitial interactor function, the Timer, the rich media support and the loaded WebView cache
 * as final fields.
 */
package richmedia;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

/** Builds interstitial rich media presenters through the interstitial interactor function. */
public final class InterstitialRichMediaAdPresenterBuilder implements AdPresenterBuilder {
    /**
     * A raw Function, so its input and output types are not checked here.
     */
    public final Function interactorFunction;
    /**
     * The Timer is what this builder holds beyond the banner one; HandlerTimer is one Timer
     * implementation.
     */
    public final Timer timer;
    public final RichMediaAdSupport adSupport;
    public final LoadedWebViewCache webViewCache;

    public InterstitialRichMediaAdPresenterBuilder(Logger logger, RichMediaAdResponseParser parser, RichMediaVisibilityTrackerCreator trackerCreator, Timer timer, AppBackgroundDetector detector, MraidConfigurator configurator, Function interactorFunction, OMWebViewViewabilityTracker tracker, RichMediaAdSupport adSupport, LoadedWebViewCache webViewCache) {
        this.interactorFunction = interactorFunction;
        this.timer = timer;
        this.adSupport = adSupport;
        this.webViewCache = webViewCache;
    }
}
