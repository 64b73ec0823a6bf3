// Stand-in for the ad SDK's in-app browser activity, showing one web view.
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class SmaatoSdkBrowserActivity extends Activity implements BrowserView {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }

    @Override
    public void closeBrowser() {
        finish();
    }

    @Override
    public void redirectToExternalApp(Intent intent) {
        startActivity(intent);
    }
}
