/*
 * Drives one call through its list of interceptors. Each chain object is immutable and fixes one
 * position. proceed builds the chain for index + 1 with the request, allocator, codec and
 * connection passed in, then gives it to the interceptor at index. Each interceptor thus receives
 * a chain that points past itself, and the timeouts pass down unchanged.
 */
package app.httpchain;

import java.io.IOException;
import java.util.List;

import app.http.HttpInterceptor;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.network.HttpConnection;
import app.network.StreamAllocator;

/**
 * The interceptors of one call from index on, with what the earlier ones have set up.
 */
public final class InterceptorChain implements HttpInterceptor.Chain {
    public final List<HttpInterceptor> interceptors;
    public final int index;
    public final HttpRequest request;
    public final StreamAllocator streamAllocator;
    public final StreamCodec codec;
    public final HttpConnection connection;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public InterceptorChain(List<HttpInterceptor> interceptors, int index, HttpRequest request, StreamAllocator streamAllocator,
            StreamCodec codec, HttpConnection connection, int connectTimeout, int readTimeout, int writeTimeout) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.streamAllocator = streamAllocator;
        this.codec = codec;
        this.connection = connection;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    /** Runs the interceptor at index with the chain after it. */
    public HttpResponse proceed(HttpRequest request, StreamAllocator streamAllocator, StreamCodec codec, HttpConnection connection)
            throws IOException {
        // Example: with three interceptors and index 0, interceptor 0 runs with a chain at index
        // 1. A proceed at index 3 throws IndexOutOfBoundsException, so the last interceptor must
        // answer without proceeding.
        InterceptorChain next = new InterceptorChain(interceptors, index + 1, request, streamAllocator, codec, connection,
                connectTimeout, readTimeout, writeTimeout);
        return interceptors.get(index).intercept(next);
    }
}
