// Stand-in for the ad SDK's map step of a rich media load: loaded web view to ad object.
package com.applovin.exoplayer2.a;

import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class o_2 implements Function1<Object, Object> {
    private final SomaApiContext somaApiContext;
    private final RichMediaAdResponse response;

    public o_2(c_2 adLoader, SomaApiContext somaApiContext, RichMediaAdResponse response, int kind) {
        this.somaApiContext = somaApiContext;
        this.response = response;
    }

    @Override
    public Object apply(Object webView) {
        return new RichMediaAdObject(somaApiContext, response, (RichMediaWebView) webView);
    }
}
