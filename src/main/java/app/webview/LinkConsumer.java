/*
 * Wraps the value passed to accept in a CallbackDispatcher built with the stored callback and
 * hands it to Objects.onNotNull together with callback.this$0.f. Kind 0 treats the argument as an
 * Intent and builds the dispatcher with kind 7; any other kind treats it as a String and uses kind
 * 6.
 */
package app.webview;

import ad.dispatch.CallbackDispatcher;

import android.content.Intent;

import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LinkConsumer implements Consumer {
    public final a_2.a callback;
    public final int kind;

    public LinkConsumer(final a_2.a callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final String s = (String)o;
                Objects.onNotNull(callback.this$0.f, new CallbackDispatcher(callback, s, 6));
                return;
            }
            case 0: {
                final Intent intent = (Intent)o;
                Objects.onNotNull(callback.this$0.f, new CallbackDispatcher(callback, intent, 7));
                return;
            }
        }
    }
}
