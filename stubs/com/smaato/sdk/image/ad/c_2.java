// Stand-in for the ad SDK's interstitial image presenter and its references.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.notifier.Timer;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 extends BaseAdPresenter implements InterstitialAdPresenter {
    public final Logger b;
    public final ImageAdInteractor c;
    public final AppBackgroundDetector e;
    public final Timer timer;
    public final AtomicReference<VisibilityTracker> g = new AtomicReference<>();
    public InterstitialAdPresenter.Listener h;
    public StateMachine.Listener i;
    public Timer.Listener j;

    public c_2(Logger logger, ImageAdInteractor interactor, VisibilityTrackerCreator creator, Timer timer, AppBackgroundDetector detector) {
        this.b = logger;
        this.c = interactor;
        this.e = detector;
        this.timer = timer;
    }
}
