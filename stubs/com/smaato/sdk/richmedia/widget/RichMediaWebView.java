// Stand-in for the ad SDK's MRAID web view and its callback.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;

public class RichMediaWebView extends WebView {
    public boolean f;
    public Callback callback;

    public RichMediaWebView(Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Loads the markup unchanged and ignores properties, unlike the SDK, which applies them.
     */
    public void loadData(String markup, MraidEnvironmentProperties properties) {
        loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null);
    }

    public void resetClickedFlag() {
        f = false;
    }

    public interface Callback {
        void handleMraidUrl(String url, boolean clicked);

        void onRenderProcessGone();

        void onError();

        void onWebViewLoaded();

        void onAdViolation(String type, String detail);
    }
}
