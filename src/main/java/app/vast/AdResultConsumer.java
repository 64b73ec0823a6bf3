/*
 * Takes the parse result of an Ad's child element and stores its value on the Ad.Builder as an
 * InLine for kind 0 or a Wrapper otherwise. Any errors that came with it are handed to a collector
 * over the caller's errors list.
 */
package app.vast;

import app.ads.ParseErrorCollector;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class AdResultConsumer implements NonNullConsumer {
    // 0 sets the InLine, anything else sets the Wrapper
    public final int kind;

    public final Ad.Builder builder;

    /**
     * The list belongs to the caller, and errors from both branches end up in it.
     */
    public final List errors;

    public AdResultConsumer(Ad.Builder builder, List errors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is stored without a null check; only the errors pass through
                // onNotNull, so a null error list adds nothing.
                this.builder.setInLine((InLine) ((ParseResult) obj).value);
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ParseErrorCollector(this.errors, 10));
                return;
            default:
                this.builder.setWrapper((Wrapper) ((ParseResult) obj).value);
                com.smaato.sdk.core.util.Objects.onNotNull(((ParseResult) obj).errors, new ParseErrorCollector(this.errors, 11));
                return;
        }
    }
}
