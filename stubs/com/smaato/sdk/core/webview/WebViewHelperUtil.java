// Stand-in for the ad SDK's web view teardown.
package com.smaato.sdk.core.webview;

import android.webkit.WebView;

import com.smaato.sdk.core.util.ViewUtils;

public final class WebViewHelperUtil {
    public static void resetAndDestroyWebViewSafely(WebView webView) {
        ViewUtils.removeFromParent(webView);
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.destroy();
    }
}
