// Stand-in for the ad SDK's web view DI lookups.
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiWebViewLayer {
    public static BaseWebViewClient getBaseWebViewClientFrom(DiConstructor diConstructor) {
        return diConstructor.get(BaseWebViewClient.class);
    }

    public static BaseWebChromeClient getBaseWebChromeClientFrom(DiConstructor diConstructor) {
        return diConstructor.get(BaseWebChromeClient.class);
    }
}
