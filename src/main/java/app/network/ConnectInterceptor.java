/*
 * Obtains a healthy connection for the current request and passes the chain on with a codec bound
 * to it. It reads the request, stream allocator and timeouts from the InterceptorChain, and asks
 * the allocator for a connection. It then builds a codec, stores that codec on the allocator under
 * the pool lock, and calls proceed with the allocator, codec and connection. Connection or codec
 * failures surface as RouteFailureException rather than a plain IOException.
 */
package app.network;

import java.io.IOException;
import java.util.Objects;

import app.http.HttpClient;
import app.http.HttpInterceptor;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.httpchain.InterceptorChain;
import app.httpchain.StreamCodec;

public final class ConnectInterceptor implements HttpInterceptor {
    public final HttpClient client;

    public ConnectInterceptor(HttpClient httpClient) {
        this.client = httpClient;
    }

    @Override
    public final HttpResponse intercept(HttpInterceptor.Chain chain) throws IOException {
        // Assumes every chain reaching here is an InterceptorChain; any other Chain type throws
        // ClassCastException.
        InterceptorChain interceptorChain = (InterceptorChain) chain;
        HttpRequest request = interceptorChain.request;
        StreamAllocator allocator = interceptorChain.streamAllocator;
        // Every method except GET asks for the extensive health check, e.g. POST gives true and
        // GET gives false.
        boolean extensiveHealthChecks = !request.method.equals("GET");
        Objects.requireNonNull(allocator);
        StreamCodec codec;
        try {
            codec = allocator.findHealthyConnection(interceptorChain.connectTimeout, interceptorChain.readTimeout, interceptorChain.writeTimeout, this.client.retryOnFailure, extensiveHealthChecks).newCodec(this.client, chain, allocator);
            // The codec is published while holding the connection pool's monitor, so code that
            // synchronizes on the same pool sees it consistently.
            synchronized (allocator.connectionPool) {
                allocator.codec = codec;
            }
        } catch (IOException e) {
            // Only IOExceptions from finding the connection or creating the codec are wrapped;
            // proceed runs outside this try.
            throw new RouteFailureException(e);
        }
        return interceptorChain.proceed(request, allocator, codec, allocator.connection());
    }
}
