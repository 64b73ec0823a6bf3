/*
 * Defines one link of the interceptor chain; InterceptorChain.proceed calls intercept on the next
 * interceptor with the chain after it.
 */
package app.http;

import java.io.IOException;

/**
 * One step of a call: it may change the request, then asks the chain for the response.
 */
public interface HttpInterceptor {
    HttpResponse intercept(Chain chain) throws IOException;

    /** The rest of the call, after this interceptor. */
    interface Chain {
    }
}
