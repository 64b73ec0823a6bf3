// Stand-in for the ad SDK's rich media content view: web view, closable container, resize manager.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RichMediaAdContentView extends FrameLayout {
    public final RichMediaWebView b;
    public final ClosableView h;
    public ResizeManager i;
    public Callback callback;

    public RichMediaAdContentView(Context context, RichMediaWebView webView) {
        super(context);
        b = webView;
        h = new ClosableView(context);
        addView(webView);
    }

    public interface Callback {
        void onAdViolation(String type, String detail);

        void onAdResized();

        void onAdResizeFailed(String error);
    }
}
