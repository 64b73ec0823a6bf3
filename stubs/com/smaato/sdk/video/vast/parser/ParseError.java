// Stand-in for the ad SDK's VAST parse error: the element name and the failure.
package com.smaato.sdk.video.vast.parser;

public final class ParseError {
    public final String elementName;
    public final Exception exception;

    private ParseError(String elementName, Exception exception) {
        this.elementName = elementName;
        this.exception = exception;
    }

    public static ParseError buildFrom(String elementName, Exception exception) {
        return new ParseError(elementName, exception);
    }
}
