/*
 * Robolectric tests drive the dispatchers and enum actions against real SDK objects and check the
 * effects on their fields. The first test runs view and loader actions in turn and reads the
 * listener events and loader state. The second posts delayed runnables on the main looper,
 * advances its clock, and checks what was cancelled or repeated. Both record into the shared
 * events list, whose order the assertions compare exactly.
 */
package ad.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.image.ad.c_2$a;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timer.HandlerTimer;

/**
 * Robolectric supplies the application context and a main Looper whose clock the second test
 * advances by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAndTimersTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    final List<String> events = new ArrayList<>();

    @Test
    public void bannerViewAndLoaderFollowTheirActions() {
        BannerView view = new BannerView(RuntimeEnvironment.getApplication());
        view.eventListener = new BannerView.EventListener() {
            public void onAdLoaded(BannerView v) { events.add("loaded"); }
            public void onAdFailedToLoad(BannerView v, BannerError e) { events.add(e.name()); }
            public void onAdImpression(BannerView v) { events.add("impression"); }
            public void onAdClicked(BannerView v) { events.add("clicked"); }
            public void onAdTTLExpired(BannerView v) { events.add("ttl"); }
        };
        // The array's order is the expected event order below; the last two actions report
        // BannerError values, whose names the listener records.
        for (ModuleActionConsumer action : new ModuleActionConsumer[] {ModuleActionConsumer.NOTIFY_AD_LOADED,
                ModuleActionConsumer.NOTIFY_AD_IMPRESSION, ModuleActionConsumer.NOTIFY_AD_CLICKED,
                ModuleActionConsumer.NOTIFY_AD_TTL_EXPIRED, ModuleActionConsumer.SHOW_INTERNAL_ERROR, ModuleActionConsumer.SHOW_AD_UNLOADED}) {
            action.accept(view);
        }
        assertEquals(List.of("loaded", "impression", "clicked", "ttl", "INTERNAL_ERROR", "AD_UNLOADED"), events);
        BannerAdPresenter presenter = () -> { };
        // Kind 4 with a presenter hands it to the view, as the shownPresenter check confirms.
        new ActionDispatcher(presenter, 4).accept(view);
        assertSame(presenter, view.shownPresenter);

        // Most collaborators are null; BlockingUtils gets Runnable::run, so any work passed to it
        // runs on the calling thread.
        BannerViewLoader loader = new BannerViewLoader(null, new AutoReloadPolicy(null, null, null), null, null, null, new LeakProtection(), null, null, null, new BlockingUtils(Runnable::run));
        // Kind 2 gives the loader the 30-second interval; CONFIGURE_LOADER then both applies it
        // and starts the policy, as the next two asserts show.
        new ActionDispatcher(new AutoReloadInterval(30), 2).accept(loader);
        ModuleActionConsumer.CONFIGURE_LOADER.accept(loader);
        assertEquals(30, loader.autoReloadPolicy.intervalSeconds);
        assertTrue(loader.autoReloadPolicy.started);
        BannerViewLoader.d_2 state = new BannerViewLoader.d_2();
        // Kind 1 stores state in loader.u, which the next two calls test against.
        new ActionDispatcher(state, 1).accept(loader);
        assertSame(state, loader.u);
        // With a different presenter object, kind 2 leaves u in place; only the presenter passed
        // at construction clears it, so the match needs that very object.
        new CallbackDispatcher(loader, presenter, 2).accept((BannerAdPresenter) () -> { });
        assertSame(state, loader.u);
        new CallbackDispatcher(loader, presenter, 2).accept(presenter);
        assertNull(loader.u);

        BannerCsmAdPresenterImpl csm = new BannerCsmAdPresenterImpl();
        ModuleActionConsumer.RELEASE_PRESENTER.accept(csm);
        assertTrue(csm.released);
        AdLoader.d_2 loading = new AdLoader.d_2();
        loading.a = new Call(null);
        // CANCEL_AD_LOADER reaches the Call through loading.a and marks it cancelled.
        ModuleActionConsumer.CANCEL_AD_LOADER.accept(loading);
        assertTrue(loading.a.cancelled);
        KeyValuePairs pairs = new KeyValuePairs();
        pairs.put("tier", "gold");
        ApiAdRequest.Builder request = new ApiAdRequest.Builder();
        // Kind 6 copies the pairs into the request builder, so tier=gold appears in its
        // keyValuePairs.
        new ActionDispatcher(request, 6).accept(pairs);
        assertEquals("gold", request.keyValuePairs.get("tier"));
        Map<String, String> extras = new HashMap<>();
        // Kind 8 stores the accepted string under the adUnitId key of the given map.
        new ActionDispatcher(extras, 8).accept("unit-1");
        assertEquals("unit-1", extras.get("adUnitId"));
    }

    @Test
    public void timersOpenMeasurementAndRepeatingActions() {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable tick = () -> events.add("tick");
        HandlerTimer handlerTimer = new HandlerTimer();
        // Both timers get a runnable posted with a 1000 ms delay, and each dispatcher is expected
        // to remove its post and clear the timer's stored runnable.
        handlerTimer.pendingRunnable = tick;
        handler.postDelayed(tick, 1000);
        new CallbackDispatcher(handlerTimer, handler, 9).accept(tick);
        StandardTimer standardTimer = new StandardTimer();
        standardTimer.c = tick;
        handler.postDelayed(tick, 1000);
        new CallbackDispatcher(standardTimer, handler, 10).accept(tick);
        // Advancing 2 s passes the 1000 ms delay, so a post that was not cancelled would have
        // added a tick and failed isEmpty.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(events.isEmpty());
        assertNull(handlerTimer.pendingRunnable);
        assertNull(standardTimer.c);

        OMVideoViewabilityTracker video = new OMVideoViewabilityTracker();
        // This first call has adEvents still null and must not throw; only the calls made after
        // adEvents is set are checked.
        new CallbackDispatcher(video, new VideoProps(true, 5f), 8).accept(new MediaEvents());
        video.adEvents = new AdEvents();
        new CallbackDispatcher(video, new VideoProps(true, 5f), 8).accept(new MediaEvents());
        // skippable and skipOffset on the loaded record mirror the VideoProps passed in, here true
        // and 5f.
        assertTrue(video.adEvents.loaded.skippable);
        assertEquals(5f, video.adEvents.loaded.skipOffset, 0);
        // A later call with skippable false overwrites the earlier loaded record.
        new CallbackDispatcher(video, new VideoProps(false, 5f), 8).accept(new MediaEvents());
        assertFalse(video.adEvents.loaded.skippable);

        com.smaato.sdk.image.ad.c_2 presenter = new com.smaato.sdk.image.ad.c_2(null, null, null, null, null);
        VisibilityTracker tracker = new VisibilityTracker();
        // presenter.g starts out holding the tracker, so kind 13 has something to clear and
        // destroy.
        presenter.g.set(tracker);
        c_2$a attach = new c_2$a();
        attach.this$0 = presenter;
        new ActionDispatcher(attach, 13).accept(tracker);
        assertNull(presenter.g.get());
        assertTrue(tracker.destroyed);

        RepeatableActionScheduler scheduler = new RepeatableActionScheduler(new AppBackgroundAwareHandler(null, handler, null), 500);
        RepeatableActionScheduler$a repeat = new RepeatableActionScheduler$a();
        repeat.this$0 = scheduler;
        // scheduler.c is set to repeat the same dispatch that the next line starts by hand.
        scheduler.c = () -> new ActionDispatcher(repeat, 19).accept(tick);
        new ActionDispatcher(repeat, 19).accept(tick);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        // Three ticks within 1100 ms fit one immediate run plus repeats at 500 and 1000 ms; the
        // list was empty before this, as asserted above.
        assertEquals(List.of("tick", "tick", "tick"), events);
        // Kind 28 passes the value to the consumer, and the recorded text INSTANCE lands at index
        // 3, after the three ticks.
        new ActionDispatcher(Whatever.INSTANCE, 28).accept((Consumer) value -> events.add(String.valueOf(value)));
        assertEquals("INSTANCE", events.get(3));
    }
}
