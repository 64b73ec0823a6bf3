/*
 * Gets one call a connection to its host and port. It first takes a matching idle connection out
 * of the shared pool, otherwise it opens a new one, and release() later returns it. Every read and
 * write of the pool and of the current connection holds the pool's lock, which other allocators
 * sharing the list also use.
 */
package app.network;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import app.httpchain.StreamCodec;

/**
 * Finds the connection for one call to a host: an idle pooled one that is still healthy, or a new
 * one; release() gives it back to the pool.
 */
public final class StreamAllocator {
    public final List<HttpConnection> connectionPool;
    public final String host;
    public final int port;
    public StreamCodec codec;
    private HttpConnection connection;

    public StreamAllocator(List<HttpConnection> connectionPool, URL url) {
        this.connectionPool = connectionPool;
        this.host = url.getHost();
        // A URL with no explicit port gives -1, so the scheme's default is used, for example 443
        // for https.
        this.port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
    }

    public HttpConnection findHealthyConnection(int connectTimeout, int readTimeout, int writeTimeout, boolean retryOnFailure,
            boolean extensiveHealthChecks) throws IOException {
        while (true) {
            HttpConnection candidate = takeIdle();
            if (candidate == null) {
                candidate = new HttpConnection(host, port);
                candidate.connect(connectTimeout);
            } else if (!candidate.isHealthy(extensiveHealthChecks)) {
                // An unhealthy idle connection is closed and dropped, and the loop tries the next
                // one. The loop ends once no match is left and a new connection is made.
                candidate.socket.close();
                continue;
            }
            synchronized (connectionPool) {
                connection = candidate;
            }
            return candidate;
        }
    }

    private HttpConnection takeIdle() {
        synchronized (connectionPool) {
            for (Iterator<HttpConnection> it = connectionPool.iterator(); it.hasNext(); ) {
                HttpConnection idle = it.next();
                if (idle.host.equals(host) && idle.port == port) {
                    // Removing the connection while the lock is held keeps two calls from taking
                    // the same one.
                    it.remove();
                    return idle;
                }
            }
            return null;
        }
    }

    public HttpConnection connection() {
        synchronized (connectionPool) {
            return connection;
        }
    }

    /** The call is done with its connection: it goes back to the pool for the next call. */
    public void release() {
        synchronized (connectionPool) {
            if (connection != null) {
                connectionPool.add(connection);
            }
            connection = null;
            codec = null;
        }
    }
}
