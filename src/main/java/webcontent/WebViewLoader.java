/*
 * Holds what creating a rich media web view needs, as three final fields set once in the
 * constructor; it has no behaviour of its own.
 */
package webcontent;

import android.content.Context;

import com.smaato.sdk.richmedia.widget.RichMediaWebViewFactory;

/** Loads markup into a new rich media web view: its context, SDK version and web view factory. */
public final class WebViewLoader {
    public final Context context;
    public final String sdkVersion;
    public final RichMediaWebViewFactory webViewFactory;

    public WebViewLoader(Context context, String sdkVersion, RichMediaWebViewFactory webViewFactory) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.webViewFactory = webViewFactory;
    }
}
