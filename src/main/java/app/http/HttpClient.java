/*
 * Holds per-client settings and the idle-connection pool. The pool is a plain ArrayList, so every
 * access to it must hold its lock.
 */
package app.http;

import java.util.ArrayList;
import java.util.List;

import app.network.HttpConnection;

/**
 * Settings shared by the calls of one client, and its pool of idle connections.
 */
public class HttpClient {
    public boolean retryOnFailure = true;
    /** Idle connections kept for reuse; also the lock for the allocators' connection state. */
    public final List<HttpConnection> connectionPool = new ArrayList<>();
}
