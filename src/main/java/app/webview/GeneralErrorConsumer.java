/*
 * Forwards one stored general error, as code, message and details, to whichever callback type the
 * kind selects. Kind 0 casts the argument to BrowserModel.Callback; any other kind casts it to
 * BaseWebViewClient.WebViewClientCallback. Both branches pass the three stored values unchanged to
 * onGeneralError.
 */
package app.webview;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class GeneralErrorConsumer implements Consumer {
    public final int kind;
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetails;

    /**
     * The kind comes last among the arguments here, unlike its place as the first field.
     */
    public GeneralErrorConsumer(final int errorCode, final String errorMessage, final String errorDetails, final int kind) {
        this.kind = kind;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final BaseWebViewClient.WebViewClientCallback webViewClientCallback = (BaseWebViewClient.WebViewClientCallback)o;
                webViewClientCallback.onGeneralError(errorCode, errorMessage, errorDetails);
                return;
            }
            case 0: {
                ((BrowserModel.Callback)o).onGeneralError(errorCode, errorMessage, errorDetails);
                return;
            }
        }
    }
}
