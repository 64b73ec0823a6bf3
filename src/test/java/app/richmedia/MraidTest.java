/*
 * Drives the MRAID glue objects that sit between the data provider, the interactor, the presenter
 * and the rich media views: property listeners, action consumers and dispatchers, each built with
 * an int that selects its case. Interactor callbacks are caught by a dynamic proxy that records
 * every method name with its arguments in calls, so tests compare that list with the expected
 * order. Presenter and view cases run in a Robolectric activity so real layout, requested
 * orientation and screen density take part.
 */
package app.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExpandProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.dispatch.ActionDispatcher;
import ad.dispatch.CallbackDispatcher;
import app.richmedia.callbacks.MraidActionConsumer;
import app.richmedia.callbacks.MraidPropertyListener;
import app.richmedia.callbacks.ModuleActionConsumer;

@RunWith(RobolectricTestRunner.class)
public class MraidTest {
    final List<String> calls = new ArrayList<>();
    /**
     * The proxy returns null from every Callback method, so only methods without a primitive
     * return may go through it; each call is stored as its name plus Arrays.toString of the
     * arguments, or the name alone when there are none.
     */
    final MraidInteractor.Callback callback = (MraidInteractor.Callback) Proxy.newProxyInstance(MraidInteractor.Callback.class.getClassLoader(),
            new Class[] {MraidInteractor.Callback.class}, (proxy, method, args) -> {
                calls.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                return null;
            });

    @Test
    public void propertyChangesReachTheInteractorCallbackWhenThereIsOne() {
        MraidInteractor interactor = new MraidInteractor(new MraidDataProvider());
        // Before the interactor has a callback, a property change is dropped without error and
        // without a record.
        new MraidPropertyListener(interactor, 0).onNextValue(new MraidExposureProperties());
        assertTrue(calls.isEmpty());
        // The callback is assigned straight to the interactor's c field, which is where property
        // changes are sent from here on.
        interactor.c = callback;
        // One value per listener kind, so values[kind] has the type that kind expects; kinds 4 to
        // 7 all take a Rect and differ only in which change they report.
        Object[] values = {new MraidExposureProperties(), new MraidLocationProperties(), new MraidAppOrientation(), new MraidAudioVolumeLevel(),
                new Rect(0, 0, 1, 1), new Rect(0, 0, 2, 2), new Rect(0, 0, 3, 3), new Rect(0, 0, 4, 4), MraidStateMachineFactory.State.EXPANDED,
                List.of("sms"), true, new MraidOrientationProperties(true, "none")};
        for (int kind = 0; kind < values.length; kind++) {
            new MraidPropertyListener(interactor, kind).onNextValue(values[kind]);
        }
        List<String> names = new ArrayList<>();
        // Only the first word of each record, the method name, is kept for the order check.
        calls.forEach(call -> names.add(call.split(" ")[0]));
        assertEquals(List.of("processExposureChange", "processLocationPropertiesChange", "processCurrentAppOrientationChange",
                "processAudioVolumeChange", "processCurrentPositionChange", "processDefaultPositionChange", "processScreenSizeChange",
                "processMaxSizeChange", "processStateChange", "processSupportedFeatures", "processViewableChange",
                "processOrientationPropertiesChange"), names);
        // The eighth record shows kind 7 passes its Rect through unchanged as the max size.
        assertEquals("processMaxSizeChange [Rect(0, 0 - 4, 4)]", calls.get(7));
        assertEquals("processSupportedFeatures [[sms]]", calls.get(9));
        // ActionDispatcher case 26 reports the placement type, arriving as the thirteenth call
        // after the twelve property changes.
        new ActionDispatcher(PlacementType.INLINE, 26).accept(callback);
        assertEquals("processPlacementType [INLINE]", calls.get(12));
    }

    @Test
    public void commandsBecomeInteractorAndPresenterActions() {
        MraidDataProvider data = new MraidDataProvider();
        // Max size and current position are set on the provider before the interactor is built, so
        // the resize request below can use them.
        data.getMaxSizeInDpChangeSender().newValue(new Rect(10, 20, 330, 500));
        data.getCurrentPositionInDpChangeSender().newValue(new Rect(0, 0, 320, 50));
        MraidInteractor interactor = new MraidInteractor(data);
        // Kinds 2 to 5 record a named command with its argument in interactor.commands instead of
        // calling the callback.
        for (int kind = 2; kind < 6; kind++) {
            new MraidActionConsumer(interactor, kind).accept("arg" + kind);
        }
        assertEquals(List.of("addEventListener arg2", "open arg3", "expand arg4", "playVideo arg5"), interactor.commands);
        // Kinds 0 and 1 deliver the pending expand and resize: expand carries the argument
        // recorded by kind 4, and resize carries the current position and the max size moved to
        // the origin, so 10,20 to 330,500 becomes 0,0 to 320,480.
        new MraidActionConsumer(interactor, 0).accept(callback);
        new MraidActionConsumer(interactor, 1).accept(callback);
        ModuleActionConsumer.hide.accept(callback);
        ModuleActionConsumer.collapse.accept(callback);
        assertEquals(List.of("processExpand [arg4]", "processResize [Rect(0, 0 - 320, 50), Rect(0, 0 - 320, 480)]", "processHide", "processCollapse"), calls);
        // notifyConsumer passes Whatever.INSTANCE, which lands as the fifth record after the four
        // callback calls.
        ModuleActionConsumer.notifyConsumer.accept((Consumer) value -> calls.add(String.valueOf(value)));
        assertEquals(String.valueOf(Whatever.INSTANCE), calls.get(4));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RichMediaAdContentView view = new RichMediaAdContentView(activity, new RichMediaWebView(activity));
        // Set so the expand handler can be seen passing this same object on, checked by identity
        // below.
        data.expandProperties = new MraidExpandProperties();
        MraidPresenterImpl presenter = new MraidPresenterImpl(data);
        // The inner callback is created bare, so its outer presenter reference is set by hand
        // before any use.
        MraidPresenterImpl$a presenterCallback = new MraidPresenterImpl$a();
        presenterCallback.this$0 = presenter;
        List<Object> bound = new ArrayList<>();
        // q receives the expand URL and properties and u receives the resize parameters; both
        // append to bound in call order.
        presenter.q = (BiConsumer) (url, properties) -> bound.add(url + " " + (properties == data.expandProperties));
        presenter.u = (Consumer) bound::add;
        // Case 4 passes the URL and data.expandProperties to q and stores the landscape constant
        // from these orientation properties in presenter.i.c as a pending value.
        new app.wiring.CallbackDispatcher(presenterCallback, new MraidOrientationProperties(false, "landscape"), "https://example.com/two", 4).accept(view);
        assertEquals(Integer.valueOf(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE), presenter.i.c);
        // Case 29 applies the pending orientation to the activity hosting the view and then clears
        // it.
        new ActionDispatcher(presenterCallback, 29).accept(view);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertNull(presenter.i.c);
        // Case 16 stores a new pending orientation from other properties without applying it.
        new CallbackDispatcher(presenterCallback, new MraidOrientationProperties(false, "portrait"), 16).accept(view);
        assertEquals(Integer.valueOf(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT), presenter.i.c);
        // Case 5 turns a dp resize rect and max size into a pixel ResizeParams passed to u; with
        // density d, a right edge of 20 dp becomes round(20 × d) px, and the first Rect becomes
        // the resize rect.
        new app.wiring.CallbackDispatcher(presenterCallback, new Rect(0, 0, 10, 10), new Rect(0, 0, 20, 20), 5).accept(view);
        ResizeParams resize = (ResizeParams) bound.get(1);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(20 * density), resize.maxSizeRectInPx.right);
        assertEquals(Math.round(10 * density), resize.resizeRectInPx.right);
        assertEquals("https://example.com/two true", bound.get(0));
    }

    @Test
    public void resizePutsTheViewIntoAClosableContainerWithinTheMaximumSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        RichMediaWebView webView = new RichMediaWebView(activity);
        RichMediaAdContentView view = new RichMediaAdContentView(activity, webView);
        root.addView(view);
        List<String> outcomes = new ArrayList<>();
        view.callback = new RichMediaAdContentView.Callback() {
            public void onAdViolation(String type, String detail) { }
            public void onAdResized() { outcomes.add("resized"); }
            public void onAdResizeFailed(String error) { outcomes.add(error); }
        };
        // The web view's f flag is set here so the resize can be seen clearing it.
        webView.f = true;
        // Case 19 with a 400 by 400 max size and a rect from 20,40 to 320,290 moves the web view
        // into a ClosableView added to the view's former parent.
        new CallbackDispatcher(view, webView, 19).accept(new ResizeParams(new Rect(0, 0, 400, 400), new Rect(20, 40, 320, 290)));
        assertTrue(!webView.f);
        ClosableView container = view.i.d;
        assertSame(root, container.getParent());
        assertSame(webView, container.b.getChildAt(0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // The container is sized to the rect, 320 − 20 = 300 wide and 290 − 40 = 250 high, and
        // placed by its top 40 and left 20 as margins.
        assertEquals(List.of(300, 250, 40, 20), List.of(params.width, params.height, params.topMargin, params.leftMargin));
        // This rect, 300,0 to 500,100, reaches past the 400 wide maximum and is rejected with the
        // error message instead of being resized.
        new CallbackDispatcher(view, webView, 19).accept(new ResizeParams(new Rect(0, 0, 400, 400), new Rect(300, 0, 500, 100)));
        // outcomes holds only the error, so the successful resize above did not call onAdResized
        // either.
        assertEquals(List.of("The close region cannot appear within the maximum allowed size"), outcomes);
    }

    @Test
    public void webViewEventsReachTheViewCallback() {
        List<String> events = new ArrayList<>();
        RichMediaWebView.Callback webCallback = new RichMediaWebView.Callback() {
            public void handleMraidUrl(String url, boolean clicked) { events.add(url + " " + clicked); }
            public void onRenderProcessGone() { events.add("gone"); }
            public void onError() { events.add("error"); }
            public void onWebViewLoaded() { events.add("loaded"); }
            public void onAdViolation(String type, String detail) { events.add(type); }
        };
        // Kinds 6 to 12 each call one web view callback method: render process gone, error,
        // loaded, then four violation types in order.
        for (int kind = 6; kind <= 12; kind++) {
            new ModuleActionConsumer(kind).accept(webCallback);
        }
        // closeClick and runAction simply invoke the listener or Runnable they are handed.
        ModuleActionConsumer.closeClick.accept((ClosableView.OnCloseClickListener) () -> events.add("close"));
        ModuleActionConsumer.runAction.accept((Runnable) () -> events.add("run"));
        RichMediaWebView webView = new RichMediaWebView(RuntimeEnvironment.getApplication());
        webView.f = true;
        // With f set, case 20 hands the URL to handleMraidUrl with clicked true.
        new CallbackDispatcher(new com.smaato.sdk.richmedia.widget.q_2(webView), "mraid://open?url=x", 20).accept(webCallback);
        // destroyWebView calls destroy on the web view, which the Robolectric shadow records.
        ModuleActionConsumer.destroyWebView.accept(webView);
        assertTrue(org.robolectric.Shadows.shadowOf(webView).wasDestroyCalled());
        assertEquals(List.of("gone", "error", "loaded", "JS_PROMPT_DIALOG", "JS_ON_BEFORE_UNLOAD_DIALOG", "JS_ALERT_DIALOG",
                "JS_CONFIRM_DIALOG", "close", "run", "mraid://open?url=x true"), events);
    }
}
