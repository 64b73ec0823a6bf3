// Stand-in for the ad SDK's MRAID web view client (its web view in a).
package com.smaato.sdk.richmedia.widget;

public final class q_2 {
    public final RichMediaWebView a;

    public q_2(RichMediaWebView webView) {
        this.a = webView;
    }
}
