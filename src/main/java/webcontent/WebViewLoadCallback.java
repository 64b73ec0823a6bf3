/*
 * Bridges RichMediaWebView.Callback to a flow Emitter: a successful load emits the web view and
 * completes, while a load failure or a lost render process ends the flow with an
 * IllegalStateException, each with its own message.
 */
package webcontent;

import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/** Emits the web view once its page has loaded, or an error when loading fails. */
public final class WebViewLoadCallback implements RichMediaWebView.Callback {
    public final RichMediaWebView webView;
    public final Emitter emitter;

    public WebViewLoadCallback(RichMediaWebView webView, Emitter emitter) {
        this.webView = webView;
        this.emitter = emitter;
    }

    @Override
    public void onWebViewLoaded() {
        // The value is emitted before completion, because completing first would end the flow
        // without the web view.
        emitter.onNext(webView);
        emitter.onComplete();
    }

    @Override
    public void onError() {
        emitter.onError(new IllegalStateException("Failed to load the rich media markup"));
    }

    @Override
    public void onRenderProcessGone() {
        emitter.onError(new IllegalStateException("The web view's render process is gone"));
    }

    /**
     * MRAID URLs and ad violations emit nothing, so only the three callbacks above can end the
     * flow.
     */
    @Override
    public void handleMraidUrl(String url, boolean clicked) {
    }

    @Override
    public void onAdViolation(String type, String detail) {
    }
}
