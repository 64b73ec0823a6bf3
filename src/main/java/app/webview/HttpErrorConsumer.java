/*
 * Forwards one stored WebResourceRequest and WebResourceResponse pair to onHttpError on the
 * callback type the kind selects. Kind 0 casts the argument to BrowserModel.Callback; any other
 * kind casts it to BaseWebViewClient.WebViewClientCallback. The pair is passed on as stored, with
 * no check for null.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class HttpErrorConsumer implements Consumer {
    public final int kind;
    public final WebResourceRequest request;
    public final WebResourceResponse response;

    public HttpErrorConsumer(final WebResourceRequest request, final WebResourceResponse response, final int kind) {
        this.kind = kind;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final BaseWebViewClient.WebViewClientCallback webViewClientCallback = (BaseWebViewClient.WebViewClientCallback)o;
                webViewClientCallback.onHttpError(request, response);
                return;
            }
            case 0: {
                ((BrowserModel.Callback)o).onHttpError(request, response);
                return;
            }
        }
    }
}
