// Stand-in for the ad SDK's HTML video player banner builder.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.util.HtmlPlayerUtils;

import richmedia.RichMediaAdSupport;

public final class BannerHtmlPlayerAdPresenterBuilder implements AdPresenterBuilder {
    public final Function interactorFunction;
    public final RichMediaAdSupport adSupport;
    public final HtmlPlayerUtils htmlPlayerUtils;

    public BannerHtmlPlayerAdPresenterBuilder(Logger logger, RichMediaAdResponseParser parser, RichMediaVisibilityTrackerCreator creator, AppBackgroundDetector detector, MraidConfigurator configurator, Function interactorFunction, OMWebViewViewabilityTracker tracker, RichMediaAdSupport adSupport, LoadedWebViewCache cache, HtmlPlayerUtils htmlPlayerUtils) {
        this.interactorFunction = interactorFunction;
        this.adSupport = adSupport;
        this.htmlPlayerUtils = htmlPlayerUtils;
    }
}
