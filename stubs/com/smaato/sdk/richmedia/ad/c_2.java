// Stand-in for the ad SDK's rich media ad loader: logger and markup loader.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.log.Logger;

import webcontent.MarkupLoader;

public class c_2 {
    public final Logger a;
    public final MarkupLoader e;

    public c_2(Logger logger, MarkupLoader markupLoader) {
        this.a = logger;
        this.e = markupLoader;
    }
}
