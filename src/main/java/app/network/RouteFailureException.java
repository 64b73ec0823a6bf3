/*
 * Wraps an IOException in an unchecked exception, so it can leave code that does not declare
 * IOException.
 */
package app.network;

import java.io.IOException;

/**
 * A connection to the request's host could not be made or set up.
 */
public final class RouteFailureException extends RuntimeException {

    public RouteFailureException(IOException cause) {
        super(cause);
    }
}
