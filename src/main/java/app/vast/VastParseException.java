/*
 * A checked exception that carries only a message, so callers must declare it or catch it.
 */
package app.vast;

/**
 * Thrown by the VAST value converters when an attribute or text value cannot be converted.
 */
public class VastParseException extends Exception {
    public VastParseException(String message) {
        super(message);
    }
}
