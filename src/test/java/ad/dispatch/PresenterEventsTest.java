/*
 * Checks how presenter-side handlers turn ad state changes, impressions, timer ticks, clicks and
 * quality violations into listener calls. The helper methods build image banner and interstitial
 * presenters wired to one shared Listener and a no-op state listener. Each handler is built with a
 * target and an integer kind and invoked directly. Listener writes short strings into events, and
 * click entries carry the presenter's simple class name, so one list assertion checks both which
 * callback fired and which presenter raised it.
 */
package ad.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ads.wiring.AdClickListener;
import ads.wiring.AdQualityViolationHandler;
import ads.wiring.ImageAdErrorRunnable;
import ads.wiring.ImageAdEventConsumer;
import ads.wiring.ImageAdImpressionCallback;
import ads.wiring.PresenterTimerListener;

@RunWith(RobolectricTestRunner.class)
public class PresenterEventsTest {
    final List<String> events = new ArrayList<>();

    final class Listener implements CsmAdPresenter.Listener, InterstitialAdPresenter.Listener, BannerAdPresenter.Listener {
        public void onAdLoaded(CsmAdPresenter p) { events.add("loaded"); }
        public void onAdFailedToLoad(CsmAdPresenter p) { events.add("failed"); }
        public void onTTLExpired(AdPresenter p) { events.add("ttl"); }
        /**
         * Tagging with the simple class name tells apart clicks from the different presenter kinds
         * that share this listener.
         */
        public void onAdClicked(AdPresenter p) { events.add("clicked " + p.getClass().getSimpleName()); }
        public void onAdImpressed(AdPresenter p) { events.add("impressed"); }
        public void onAdError(AdPresenter p) { events.add("error"); }
        public void onOpen(InterstitialAdPresenter p) { events.add("open"); }
        public void onClose(InterstitialAdPresenter p) { events.add("close"); }
    }

    final Listener listener = new Listener();
    /**
     * The state listener does nothing, but presenters and interactors need one set before state
     * changes are delivered.
     */
    final StateMachine.Listener stateListener = (o, n, m) -> { };

    ImageAdInteractor imageInteractor(String clickUrl) {
        // The ad object carries the click url plus a single impression tracker "imp" and a single
        // click tracker "click". The violation checks expect exactly these urls to be reported.
        return new ImageAdInteractor(null, new ImageAdObject(null, clickUrl, List.of("imp"), List.of("click")), null, null,
                new LinkHandler(RuntimeEnvironment.getApplication()), null, null, new BeaconTrackerAdQualityViolationUtils());
    }

    com.smaato.sdk.image.ad.a_2 bannerImage(OMImageViewabilityTracker tracker) {
        com.smaato.sdk.image.ad.a_2 p = new com.smaato.sdk.image.ad.a_2(new Logger(), imageInteractor(null), null, null, tracker);
        p.h.set(listener);
        p.i = stateListener;
        return p;
    }

    com.smaato.sdk.image.ad.c_2 interstitialImage(ImageAdInteractor interactor) {
        // The background detector is reached through the presenter's e field, whose inBackground
        // flag the click test toggles.
        com.smaato.sdk.image.ad.c_2 p = new com.smaato.sdk.image.ad.c_2(new Logger(), interactor, null, null, new AppBackgroundDetector(null));
        p.h = listener;
        p.i = stateListener;
        return p;
    }

    @Test
    public void stateChangesOfEachPresenterKindBecomeListenerCalls() {
        BannerCsmAdPresenterImpl csm = new BannerCsmAdPresenterImpl();
        csm.j = listener;
        csm.f = stateListener;
        CsmAdInteractor csmInteractor = new CsmAdInteractor(null, null, null, null, null, null);
        csmInteractor.addStateListener(stateListener);
        StateChangeHandler handler = new StateChangeHandler(csm, csmInteractor, new Logger(), 0);
        // A CLICKED transition through kind 0 reports a click from the banner CSM presenter.
        // TO_BE_DELETED must then remove every state listener from the interactor.
        handler.onStateChanged(AdStateMachine.State.IMPRESSED, AdStateMachine.State.CLICKED, null);
        handler.onStateChanged(AdStateMachine.State.CLICKED, AdStateMachine.State.TO_BE_DELETED, null);
        assertTrue(csmInteractor.stateListeners.isEmpty());

        InterstitialCsmAdPresenterImpl interstitial = new InterstitialCsmAdPresenterImpl();
        interstitial.f = listener;
        // Kinds 3, 4, 5 and 2 serve the interstitial CSM, rewarded CSM, rich media and image
        // interstitial presenters. Each CLICKED adds one click entry, in call order.
        new StateChangeHandler(interstitial, csmInteractor, new Logger(), 3).onStateChanged(null, AdStateMachine.State.CLICKED, null);
        RewardedCsmAdPresenterImpl rewarded = new RewardedCsmAdPresenterImpl();
        rewarded.f = listener;
        new StateChangeHandler(rewarded, csmInteractor, new Logger(), 4).onStateChanged(null, AdStateMachine.State.CLICKED, null);
        com.smaato.sdk.richmedia.ad.b_2 richMedia = new com.smaato.sdk.richmedia.ad.b_2();
        richMedia.k = listener;
        new StateChangeHandler(richMedia, new RichMediaAdInteractor(null, null, null, null, null, null, null), new Logger(), 5).onStateChanged(null, AdStateMachine.State.CLICKED, null);
        ImageAdInteractor imageInteractor = imageInteractor(null);
        new StateChangeHandler(interstitialImage(imageInteractor), imageInteractor, new Logger(), 2).onStateChanged(null, AdStateMachine.State.CLICKED, null);
        assertEquals(List.of("clicked BannerCsmAdPresenterImpl", "clicked InterstitialCsmAdPresenterImpl", "clicked RewardedCsmAdPresenterImpl", "clicked b_2", "clicked c_2"), events);
    }

    @Test
    public void bannerImageTracksOpenMeasurementOnceAndReportsClicks() {
        OMImageViewabilityTracker tracker = new OMImageViewabilityTracker();
        com.smaato.sdk.image.ad.a_2 presenter = bannerImage(tracker);
        ImageAdInteractor interactor = presenter.interactor;
        StateChangeHandler handler = new StateChangeHandler(presenter, interactor, new Logger(), 1);
        // ON_SCREEN is sent twice, before and after the presenter's l field is set. The tracker
        // must still show a single start and a single loaded, then impression once IMPRESSED
        // arrives.
        handler.onStateChanged(null, AdStateMachine.State.ON_SCREEN, null);
        presenter.l = "ad view";
        handler.onStateChanged(null, AdStateMachine.State.ON_SCREEN, null);
        handler.onStateChanged(null, AdStateMachine.State.IMPRESSED, null);
        handler.onStateChanged(null, AdStateMachine.State.CLICKED, null);
        assertEquals(List.of("start", "loaded", "impression"), tracker.events);
        assertEquals(List.of("clicked a_2"), events);
    }

    @Test
    public void adEventsReachTheAdListener() {
        BannerCsmAdPresenterImpl csm = new BannerCsmAdPresenterImpl();
        BannerCsmAdPresenterImpl$a callback = new BannerCsmAdPresenterImpl$a();
        callback.this$0 = csm;
        // ListenerNotifier kinds 0 to 2 produce failed, loaded and ttl, in that order.
        for (int kind = 0; kind < 3; kind++) {
            new ListenerNotifier(callback, kind).accept(listener);
        }
        csm.h = new java.lang.ref.WeakReference<>("view");
        // Kind 1 ignores the listener argument, which may be null, and clears the presenter's weak
        // view reference.
        new PresenterListenerNotifier(csm, 1).accept(null);
        assertNull(csm.h.get());
        // Kinds 0, 3, 4 and 5 produce failed, impressed, ttl and a banner CSM click.
        for (int kind : new int[] {0, 3, 4, 5}) {
            new PresenterListenerNotifier(csm, kind).accept(listener);
        }
        com.smaato.sdk.image.ad.c_2 interstitial = interstitialImage(imageInteractor(null));
        // For the image interstitial, kinds 0 to 4 produce open, close, error, impressed and a c_2
        // click.
        for (int kind = 0; kind < 5; kind++) {
            new ads.wiring.PresenterListenerNotifier(interstitial, kind).accept(listener);
        }
        assertEquals(List.of("failed", "loaded", "ttl", "failed", "impressed", "ttl", "clicked BannerCsmAdPresenterImpl",
                "open", "close", "error", "impressed", "clicked c_2"), events);
    }

    @Test
    public void imagePresenterCallbacksTimersAndViolations() {
        com.smaato.sdk.image.ad.a_2 banner = bannerImage(null);
        VisibilityTracker tracker = new VisibilityTracker();
        banner.f.set(tracker);
        // Kind 0 destroys the tracker and clears it from the banner, so it cannot be used after
        // the event.
        new ImageAdEventConsumer(banner, 0).accept(tracker);
        assertTrue(tracker.destroyed);
        assertNull(banner.f.get());
        // Both impression callback kinds, banner and interstitial, end in the listener's
        // onAdImpressed.
        new ImageAdImpressionCallback(banner, 0).onImpressionTriggered();
        new ImageAdImpressionCallback(interstitialImage(imageInteractor(null)), 1).onImpressionTriggered();
        StaticImageAdContentView view = new StaticImageAdContentView(RuntimeEnvironment.getApplication());
        view.showProgressIndicator(true);
        banner.g.set(view);
        // Kind 1 hides the progress bar of the stored view and reports "error" to the listener.
        new ImageAdErrorRunnable(banner, 1).run();
        assertEquals(View.GONE, view.progressBar.getVisibility());
        com.smaato.sdk.image.ad.c_2 timed = interstitialImage(imageInteractor(null));
        timed.j = () -> events.add("time passed");
        // The timer listeners only run the runnable stored on each presenter, so each records its
        // own string.
        new PresenterTimerListener(timed, 0).onTimePassed();
        com.smaato.sdk.richmedia.ad.b_2 richMedia = new com.smaato.sdk.richmedia.ad.b_2();
        richMedia.n = () -> events.add("rich media time passed");
        new PresenterTimerListener(richMedia, 1).onTimePassed();
        OMWebViewViewabilityTracker webTracker = new OMWebViewViewabilityTracker();
        // Kind 15 records one impression on the web tracker and one "impressed" call on the
        // listener.
        new CallbackDispatcher(richMedia, webTracker, 15).accept(listener);
        assertEquals(1, webTracker.impressions);
        assertEquals(List.of("impressed", "impressed", "error", "time passed", "rich media time passed", "impressed"), events);

        ImageAdInteractor interactor = imageInteractor(null);
        Exception violation = new Exception("bad creative");
        // Kind 1 reports the click tracker urls and kind 0 the impression tracker urls together
        // with the exception. The list holds only the latest report's urls.
        new AdQualityViolationHandler(interactor, 1).accept(violation);
        assertEquals(List.of("click"), interactor.j.reportedUrls);
        new AdQualityViolationHandler(interactor, 0).accept(violation);
        assertEquals(List.of("imp"), interactor.j.reportedUrls);
        assertEquals(violation, interactor.j.reportedException);
    }

    @Test
    public void interstitialImageClicksOpenTheUrlOnlyInTheForeground() {
        LoadingTest.canOpen("https://example.com/landing");
        ImageAdInteractor interactor = imageInteractor("https://example.com/landing");
        com.smaato.sdk.image.ad.c_2 presenter = interstitialImage(interactor);
        StaticImageAdContentView view = new StaticImageAdContentView(RuntimeEnvironment.getApplication());
        AdClickListener click = new AdClickListener(presenter, new AtomicReference<>(view), 0);
        // While the app is in the background a click must not reach the interactor, so no event is
        // recorded.
        presenter.e.inBackground = true;
        click.onClick(view);
        assertTrue(interactor.events.isEmpty());
        presenter.e.inBackground = false;
        // In the foreground the click sends a CLICK event and hides the progress bar.
        click.onClick(view);
        assertEquals(List.of(AdStateMachine.Event.CLICK), interactor.events);
        assertEquals(View.GONE, view.progressBar.getVisibility());
        ImageAdInteractor broken = imageInteractor("mraid://nowhere");
        // A click url that cannot be opened reports "error" to the listener.
        new AdClickListener(interstitialImage(broken), new AtomicReference<>(view), 0).onClick(view);
        assertEquals(List.of("error"), events);

        view.b = v -> events.add("view click");
        // Kind 1 runs the view's own click listener first, then the extra listener if one is
        // given. A null extra still runs the view's listener.
        new AdClickListener(view, (View.OnClickListener) v -> events.add("extra click"), 1).onClick(view);
        new AdClickListener(view, null, 1).onClick(view);
        assertEquals(List.of("error", "view click", "extra click", "view click"), events);
    }
}
