// Stand-in for the ad SDK's in-app browser presenter and its web view callback (a).
package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.UrlCreator;

public final class a_2 {
    public final Logger a;
    public final BrowserModel b;
    public final LinkHandler d;
    public final ClipboardManager e;
    public BrowserView f;

    public a_2(Logger logger, BrowserModel model, UrlCreator urlCreator, LinkHandler linkHandler, ClipboardManager clipboardManager) {
        this.a = logger;
        this.b = model;
        this.d = linkHandler;
        this.e = clipboardManager;
    }

    public void a(String url) {
        b.g = url;
        if (b.e != null) {
            b.e.loadUrl(url);
        }
    }

    public static final class a {
        public a_2 this$0;
    }
}
