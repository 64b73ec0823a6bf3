/*
 * Checks that web-view and browser callback objects call the right listener method or view, with
 * the right arguments. Callbacks implements four listener interfaces and records each call as one
 * string in events, so a single list comparison checks both which method ran and in what order.
 * browser() places a WebView into a BrowserModel and wraps that model in an a_2 together with a
 * LinkHandler and the system clipboard. The second test then reads Robolectric shadow counters on
 * that WebView to confirm that each action reached it. JUnit makes a fresh instance for every
 * test, so events always starts empty.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.dispatch.ActionDispatcher;
import ad.dispatch.ModuleActionConsumer;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> events = new ArrayList<>();

    /**
     * A single object implements every callback interface so the same instance can be handed to
     * each consumer, and all calls land in one ordered list.
     */
    final class Callbacks implements BrowserModel.Callback, BaseWebViewClient.WebViewClientCallback, BaseWebChromeClient.WebChromeClientCallback, BrowserView {
        public void onRenderProcessGone() { events.add("gone"); }
        public void onGeneralError(int code, String description, String url) { events.add(code + " " + description + " " + url); }
        public void onHttpError(WebResourceRequest request, WebResourceResponse response) { events.add("http " + response.getStatusCode() + " " + request.getUrl()); }
        public void onProgressChanged(int progress) { events.add("progress " + progress); }
        public void closeBrowser() { events.add("closed"); }
        public void redirectToExternalApp(Intent intent) { events.add("external " + intent.getData()); }
    }

    /**
     * Only the URL and the main-frame flag vary between calls; the other request fields are fixed
     * values that the consumers here do not affect.
     */
    static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    a_2 browser(WebView webView) {
        BrowserModel model = new BrowserModel(new Logger(), new BaseWebViewClient(), new BaseWebChromeClient(), null);
        model.e = webView;
        return new a_2(new Logger(), model, null, new LinkHandler(app), (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE));
    }

    @Test
    public void webViewErrorsAndProgressReachTheirListeners() {
        Callbacks callbacks = new Callbacks();
        // Indices 0 and 1 both have to reach onGeneralError, as the first two entries of the
        // expected list show.
        new GeneralErrorConsumer(-2, "host lookup", "https://a.example", 0).accept(callbacks);
        new GeneralErrorConsumer(-6, "refused", "https://b.example", 1).accept(callbacks);
        WebResourceResponse notFound = new WebResourceResponse("text/html", "UTF-8", 404, "Not Found", null, null);
        new HttpErrorConsumer(request("https://c.example", true), notFound, 0).accept(callbacks);
        new HttpErrorConsumer(request("https://d.example", true), notFound, 1).accept(callbacks);
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -8; }
            public CharSequence getDescription() { return "timeout"; }
        };
        new ad.dispatch.CallbackDispatcher(error, request("https://e.example/ad.png", false), 11).accept(callbacks);
        new ad.dispatch.CallbackDispatcher(error, request("https://e.example", true), 11).accept(callbacks);
        ComponentRegistrar.webViewRenderGoneListener.accept(callbacks);
        new WebProgressConsumer(70, 2).accept(callbacks);
        assertEquals(List.of("-2 host lookup https://a.example", "-6 refused https://b.example", "http 404 https://c.example",
                "http 404 https://d.example", "-8 timeout https://e.example", "gone", "progress 70"), events);
        // The horizontal style makes the bar determinate, so the value set by the consumer can be
        // read back through getProgress.
        ProgressBar bar = new ProgressBar(app, null, android.R.attr.progressBarStyleHorizontal);
        new WebProgressConsumer(40, 0).accept(bar);
        assertEquals(40, bar.getProgress());
        TextView text = new TextView(app);
        // Index 1 treats its number as a drawable resource and places it in the first
        // compound-drawable slot of the TextView.
        new WebProgressConsumer(android.R.drawable.ic_lock_lock, 1).accept(text);
        assertTrue(text.getCompoundDrawables()[0] != null);
        ModuleActionConsumer.HIDE_PROGRESS_BAR.accept(bar);
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void browserActionsDriveItsWebViewAndView() {
        // setup() runs the activity through its lifecycle so that its webView exists before the
        // dispatcher reads it.
        SmaatoSdkBrowserActivity activity = Robolectric.buildActivity(SmaatoSdkBrowserActivity.class).setup().get();
        a_2 browser = browser(new WebView(app));
        new ActionDispatcher(activity, 7).accept(browser);
        assertSame(activity, browser.f);
        assertSame(activity.webView, browser.b.e);
        WebView webView = browser.b.e;
        a_2.a callback = new a_2.a();
        // The inner callback is built outside its enclosing instance, so its outer reference has
        // to be set by hand.
        callback.this$0 = browser;
        // One history entry before the load and one for the loaded page give goBack and goForward
        // a history to work on, and make the page URL the current entry that the copy listener
        // reads.
        shadowOf(webView).pushEntryToHistory("https://example.com/first");
        new LinkConsumer(callback, 1).accept("https://example.com/page");
        shadowOf(webView).pushEntryToHistory("https://example.com/page");
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());
        ComponentRegistrar.copyLinkListener.accept(browser);
        assertEquals("https://example.com/page", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        ComponentRegistrar.reloadListener.accept(browser);
        ComponentRegistrar.goBackListener.accept(browser);
        ComponentRegistrar.goForwardListener.accept(browser);
        ModuleActionConsumer.PAUSE_BROWSER_MODEL.accept(browser);
        ModuleActionConsumer.RESUME_BROWSER_MODEL.accept(browser);
        // Each of reload, back, forward, pause and resume must reach the WebView exactly once.
        assertEquals(List.of(1, 1, 1, true, true), List.of(shadowOf(webView).getReloadInvocations(), shadowOf(webView).getGoBackInvocations(),
                shadowOf(webView).getGoForwardInvocations(), shadowOf(webView).wasOnPauseCalled(), shadowOf(webView).wasOnResumeCalled()));
        // Index 0 sends the intent through the activity, which is why the started activity is read
        // from the activity's shadow.
        new LinkConsumer(callback, 0).accept(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=x")));
        assertEquals("market://details?id=x", shadowOf(activity).getNextStartedActivity().getData().toString());

        Callbacks view = new Callbacks();
        // Swapping f for Callbacks records the closeBrowser call that the link click triggers.
        browser.f = view;
        // Registering a ResolveInfo makes the page URL resolvable, so the link click starts an
        // external activity from the application context and closes the browser view instead of
        // loading inside it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/page")), new ResolveInfo());
        ComponentRegistrar.linkClickListener.accept(browser);
        assertEquals("https://example.com/page", shadowOf(app).getNextStartedActivity().getData().toString());
        assertEquals(List.of("closed"), events);
        ModuleActionConsumer.CLEAR_BROWSER_CALLBACK.accept(browser);
        // Clearing the callback sets f to null, so later browser events have no view to reach.
        assertNull(browser.f);
        ModuleActionConsumer.RESET_WEB_VIEW.accept(webView);
        assertTrue(shadowOf(webView).wasDestroyCalled());
        ModuleActionConsumer.CLOSE_BROWSER.accept(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registrarForwardsSingleEventsAndLifecycleChanges() {
        // A small recording listener stands in for process lifecycle events, so each registrar
        // consumer can be seen calling the matching method.
        ProcessLifecycleOwner.Listener lifecycle = new ProcessLifecycleOwner.Listener() {
            public void onFirstActivityStarted() { events.add("first started"); }
            public void onLastActivityStopped() { events.add("last stopped"); }
        };
        ComponentRegistrar.lifecycleStartedListener.accept(lifecycle);
        ComponentRegistrar.lifecycleStoppedListener.accept(lifecycle);
        ComponentRegistrar.csmImpressionRecorder.accept((CsmAdInteractor.Callback) () -> events.add("impression"));
        ComponentRegistrar.impressionDetectorListener.accept((ImpressionDetector.Callback) () -> events.add("detected"));
        ComponentRegistrar.visibilityListener.accept((VisibilityTrackerListener) () -> events.add("visible"));
        ComponentRegistrar.oneTimeActionListener.accept((OneTimeAction.Listener) () -> events.add("action"));
        ComponentRegistrar.timerTickListenerC.accept((Timer.Listener) () -> events.add("time"));
        // The no-op installer accepts null without throwing and adds nothing, which keeps the
        // expected list at seven entries.
        ComponentRegistrar.noOpInstaller.accept(null);
        assertEquals(List.of("first started", "last stopped", "impression", "detected", "visible", "action", "time"), events);
        // "gone" was recorded only in an earlier test. Its absence confirms that events is a fresh
        // list for each test instance.
        assertFalse(events.contains("gone"));
    }
}
