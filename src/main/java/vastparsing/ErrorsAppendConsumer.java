/*
 * Forwards a failed Duration read to ParseLogger.logError with a fixed message, the element name
 * and the error list it was built with.
 */
package vastparsing;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import ad.dispatch.ParseLogger;

/** Kind 8: a Duration that could not be read, appended to the errors as a ParseError. */
public final class ErrorsAppendConsumer implements Consumer {
    public final int kind;
    public final List errors;

    public ErrorsAppendConsumer(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object exception) {
        // The argument is cast to Exception, so any other type throws ClassCastException.
        ParseLogger.logError("Unable to parse Duration value", (Exception) exception, "Duration", errors);
    }
}
