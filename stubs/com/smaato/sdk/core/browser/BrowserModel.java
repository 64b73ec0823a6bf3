// Stand-in for the ad SDK's in-app browser state: logger, cookies, web view and current URL.
package com.smaato.sdk.core.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class BrowserModel {
    public final Logger a;
    public final BaseWebViewClient b;
    public final BaseWebChromeClient c;
    public final SmaatoCookieManager d;
    public WebView e;
    public String g;

    public BrowserModel(Logger logger, BaseWebViewClient webViewClient, BaseWebChromeClient webChromeClient, SmaatoCookieManager cookieManager) {
        this.a = logger;
        this.b = webViewClient;
        this.c = webChromeClient;
        this.d = cookieManager;
    }

    public interface Callback {
        void onRenderProcessGone();

        void onGeneralError(int errorCode, String description, String failingUrl);

        void onHttpError(WebResourceRequest request, WebResourceResponse response);
    }
}
