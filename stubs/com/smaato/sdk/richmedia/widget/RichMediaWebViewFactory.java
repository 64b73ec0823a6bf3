// Stand-in for the ad SDK's factory of MRAID web views.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

public class RichMediaWebViewFactory {
    public RichMediaWebView create(Context context) {
        return new RichMediaWebView(context);
    }
}
