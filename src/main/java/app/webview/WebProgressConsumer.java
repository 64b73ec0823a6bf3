/*
 * Applies the single stored int to the target that the kind selects. Kind 0 sets it as the
 * progress of a ProgressBar, and kind 1 passes it as the left drawable resource of a TextView with
 * 0, meaning no drawable, for the other three sides. Any other kind passes it to onProgressChanged
 * on a BaseWebChromeClient.WebChromeClientCallback.
 */
package app.webview;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

public final class WebProgressConsumer implements Consumer {
    public final int value;
    public final int kind;

    public WebProgressConsumer(final int value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final BaseWebChromeClient.WebChromeClientCallback webChromeClientCallback = (BaseWebChromeClient.WebChromeClientCallback)o;
                webChromeClientCallback.onProgressChanged(value);
                return;
            }
            case 0: {
                final ProgressBar progressBar = (ProgressBar)o;
                progressBar.setProgress(value);
                return;
            }
            case 1: {
                final TextView textView = (TextView)o;
                // setCompoundDrawablesWithIntrinsicBounds takes the drawables in the order left,
                // top, right and bottom, so value fills only the left side.
                textView.setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0);
                return;
            }
        }
    }
}
