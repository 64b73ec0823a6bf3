// Stand-in for the ad SDK's web chrome client and its progress callback.
package com.smaato.sdk.core.webview;

import android.webkit.WebChromeClient;

public class BaseWebChromeClient extends WebChromeClient {
    public interface WebChromeClientCallback {
        void onProgressChanged(int progress);
    }
}
