/*
 * Adapts a stored pair of strings to a Consumer: accept casts its argument to BiConsumer and calls
 * it with first and then second. Any other argument type throws ClassCastException.
 */
package app.mraid;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

/** Kind 0: hands both strings to the two-string callback it accepts. */
public final class StringPairConsumer implements Consumer {
    public final int kind;
    public final String first;
    public final String second;

    public StringPairConsumer(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object callback) {
        ((BiConsumer) callback).accept(first, second);
    }
}
