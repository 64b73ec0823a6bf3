// Stand-in for the ad SDK's banner image presenter and its references.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.util.concurrent.atomic.AtomicReference;

public class a_2 extends BaseAdPresenter implements BannerAdPresenter {
    public final Logger b;
    public final ImageAdInteractor interactor;
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();
    public final AtomicReference<StaticImageAdContentView> g = new AtomicReference<>();
    public final AtomicReference<BannerAdPresenter.Listener> h = new AtomicReference<>();
    public StateMachine.Listener i;
    public final OMImageViewabilityTracker k;
    public Object l;

    public a_2(Logger logger, ImageAdInteractor interactor, VisibilityTrackerCreator creator, AppBackgroundDetector detector, OMImageViewabilityTracker tracker) {
        this.b = logger;
        this.interactor = interactor;
        this.k = tracker;
    }
}
