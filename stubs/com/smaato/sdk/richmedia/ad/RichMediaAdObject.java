// Stand-in for the ad SDK's loaded rich media ad: its context, response and web view.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class RichMediaAdObject {
    public final SomaApiContext somaApiContext;
    public final RichMediaAdResponse response;
    public final RichMediaWebView webView;

    public RichMediaAdObject(SomaApiContext somaApiContext, RichMediaAdResponse response, RichMediaWebView webView) {
        this.somaApiContext = somaApiContext;
        this.response = response;
        this.webView = webView;
    }
}
