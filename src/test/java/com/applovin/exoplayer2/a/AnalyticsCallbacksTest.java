/*
 * Tests event-time value objects and several indexed callback objects that forward results to
 * listeners, loaders and subscribers. A dynamic proxy stands in for the b_2 listener interface:
 * for every call it records two entries, the method name joined to the simple class name of the
 * second argument, and then that argument itself. names() keeps only the first entry of each pair,
 * so assertions compare call shapes while raw payloads stay reachable by position. The rich-media
 * test links a factory, a markup loader and a subscriber, so that simulated web-view callbacks
 * show up as delivered items and log entries.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.util.SparseArray;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.p;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebViewFactory;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import webcontent.MarkupLoader;
import webcontent.WebViewLoader;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsCallbacksTest {
    final List<Object> calls = new ArrayList<>();
    final b_2 listener = (b_2) Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class[] {b_2.class}, (proxy, method, args) -> {
        // Every recorded call is assumed to have at least two arguments with a non-null second
        // one. A listener call with fewer arguments would throw inside the handler.
        calls.add(method.getName() + " " + args[1].getClass().getSimpleName());
        calls.add(args[1]);
        return null;
    });

    /**
     * One shared instance is used in every event time built by eventTime(), so equal event times
     * differ only in the values passed.
     */
    static final ba TIMELINE = new ba();

    static b_2.a_2 eventTime(long realtimeMs, Object periodUid) {
        return new b_2.a_2(realtimeMs, TIMELINE, 0, new p.a_2(periodUid), 10, TIMELINE, 0, new p.a_2(periodUid), 10, 20);
    }

    @Test
    public void eventTimesAreEqualByAllTheirFields() {
        b_2.a_2 time = eventTime(100, "period");
        assertEquals(time, eventTime(100, "period"));
        assertEquals(time.hashCode(), eventTime(100, "period").hashCode());
        assertNotEquals(time, eventTime(101, "period"));
        assertNotEquals(time, eventTime(100, "other period"));
        // Every field is copied except the last long, which changes from 20 to 21. The inequality
        // shows that this last field also counts in equals.
        assertNotEquals(time, new b_2.a_2(100, time.b, 0, time.d, 10, time.f, 0, time.h, 10, 21));
        SparseArray<b_2.a_2> times = new SparseArray<>();
        times.put(1, time);
        new b_2.b_3(new com.applovin.exoplayer2.l.m_2(1), times);
        try {
            new b_2.b_3(new com.applovin.exoplayer2.l.m_2(1, 2), times);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void singleEventsAreForwardedToTheListener() {
        b_2.a_2 time = eventTime(1, "p");
        // The null at slot 1 is skipped in the loop, so each payload keeps its array position as
        // the kind argument.
        Object[] payloads = {new ak(), null, new ac(), new com.applovin.exoplayer2.g.a_2(), new am(), new com.applovin.exoplayer2.m.o_2(), new an.a_2(), new com.applovin.exoplayer2.h.m_2()};
        for (int kind = 0; kind < payloads.length; kind++) {
            if (payloads[kind] != null) {
                new m_2(time, payloads[kind], kind).invoke(listener);
            }
        }
        assertEquals(List.of("a ak", "a ac", "a a_2", "a am", "a o_2", "a a_2", "a m_2"), names());
        // Seven calls make fourteen entries. The last payload was the seventh call, so its object
        // sits at 6 × 2 + 1 = 13.
        assertSame(payloads[7], calls.get(13));
        calls.clear();
        a_2 collector = new a_2();
        collector.eventTimes.put(3, time);
        an player = new an();
        new m_2(collector, player, 0).invoke(listener, new com.applovin.exoplayer2.l.m_2(3));
        assertEquals(List.of("a b_3"), names());
    }

    List<Object> names() {
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < calls.size(); i += 2) {
            names.add(calls.get(i));
        }
        return names;
    }

    @Test
    public void bannerLoaderCallbacksKeepTheStateAndTheView() {
        // BlockingUtils is given Runnable::run, so posted work runs inline and the state can be
        // checked right after each call.
        BannerViewLoader loader = new BannerViewLoader(null, new AutoReloadPolicy(null, null, null), null, null, null, new LeakProtection(), null, null, null, new BlockingUtils(Runnable::run));
        BannerViewLoader.d_2 state = new BannerViewLoader.d_2();
        // Index 9 stores the given state object as the loader's u field.
        new m_2(loader, state, 9).invoke(new AdSettings());
        assertSame(state, loader.u);
        BannerView view = new BannerView(RuntimeEnvironment.getApplication());
        loader.autoReloadPolicy.started = true;
        new m_2(loader, view, 0).invoke();
        assertSame(view, loader.o.get());
        // Running the action registered for the view clears the view reference and stops the
        // auto-reload policy.
        loader.f.watched.get(view).run();
        assertNull(loader.o);
        assertFalse(loader.autoReloadPolicy.started);
    }

    @Test
    public void richMediaMarkupLoadsIntoAWebViewAndFailuresAreLogged() {
        Context context = RuntimeEnvironment.getApplication();
        List<RichMediaWebView> created = new ArrayList<>();
        // The subclass records every web view it creates, so the test can reach the one the loader
        // used and fire its callbacks.
        RichMediaWebViewFactory factory = new RichMediaWebViewFactory() {
            public RichMediaWebView create(Context c) {
                created.add(super.create(c));
                return created.get(created.size() - 1);
            }
        };
        com.smaato.sdk.richmedia.ad.c_2 adLoader = new com.smaato.sdk.richmedia.ad.c_2(new Logger(), new MarkupLoader(new WebViewLoader(context, "22.0", factory)));
        SomaApiContext apiContext = new SomaApiContext(null, null);
        List<Object> delivered = new ArrayList<>();
        Subscriber<Object> subscriber = new Subscriber<Object>() {
            // Requesting one item lets the flow emit its single result, followed by completion.
            public void onSubscribe(Subscription s) { s.request(1); }
            public void onNext(Object item) { delivered.add(item); }
            public void onError(Throwable error) { delivered.add(error); }
            public void onComplete() { delivered.add("complete"); }
        };
        ((Flow<Object>) new m_2(adLoader, apiContext, 0).apply(new RichMediaAdResponse("<p>ad</p>"))).subscribe(subscriber);
        RichMediaWebView webView = created.get(0);
        assertTrue(org.robolectric.Shadows.shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<p>ad</p>"));
        // A simulated load finish delivers a RichMediaAdObject that carries the same web view and
        // api context, followed by "complete".
        webView.callback.onWebViewLoaded();
        RichMediaAdObject ad = (RichMediaAdObject) delivered.get(0);
        assertSame(webView, ad.webView);
        assertSame(apiContext, ad.somaApiContext);
        assertEquals("complete", delivered.get(1));

        ((Flow<Object>) new m_2(adLoader, apiContext, 0).apply(new RichMediaAdResponse("<p>broken</p>"))).subscribe(subscriber);
        // The second markup gets a fresh web view. Its error reaches the subscriber as an
        // IllegalStateException, and the same throwable is logged.
        created.get(1).callback.onError();
        assertTrue(delivered.get(2) instanceof IllegalStateException);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Rich media ad failed to load") && log.throwable == delivered.get(2)));
        ApiAdResponse response = new ApiAdResponse(null);
        // Index 11 logs the invalid response together with the exception it was given, without
        // delivering anything to the subscriber.
        new m_2(adLoader, response, 11).invoke(new IllegalArgumentException("no markup"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Invalid AdResponse: " + response) && log.throwable instanceof IllegalArgumentException));
    }

    @Test
    public void fanOutsPassTheResultOn() {
        List<Object> got = new ArrayList<>();
        // Index 14 passes the same value to both consumers, first before second.
        new m_2((NonNullConsumer) value -> got.add("first " + value), (NonNullConsumer) value -> got.add("second " + value), 14).accept("result");
        com.smaato.sdk.video.ad.b_2.b_3 callback = new com.smaato.sdk.video.ad.b_2.b_3();
        callback.this$0 = new com.smaato.sdk.video.ad.b_2();
        callback.a = "listener";
        callback.c = "request";
        VastScenario scenario = new VastScenario(null);
        Either result = Either.right("tree");
        new m_2(callback, scenario, 13).accept(result);
        assertEquals(List.of("first result", "second result"), got);
        // lastResult holds the result, listener, scenario and request in this order.
        assertEquals(List.of(result, "listener", scenario, "request"), List.of(callback.this$0.lastResult));
    }
}
