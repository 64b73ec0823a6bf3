/*
 * Static helper that wraps the message and cause in a new Exception and adds a ParseError for the
 * named element to the caller's list, which must therefore be modifiable.
 */
package ad.dispatch;

import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

/**
 * Turns a parse failure into a ParseError for the element and appends it to the error list.
 */
public final class ParseLogger {
    private ParseLogger() {
    }

    public static void logError(String message, Exception cause, String elementName, List errors) {
        errors.add(ParseError.buildFrom(elementName, new Exception(message, cause)));
    }
}
