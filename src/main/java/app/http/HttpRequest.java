/*
 * Holds a fixed method and URL, from which StreamCodec writes the request line and the Host
 * header.
 */
package app.http;

import java.net.URL;

public class HttpRequest {
    public final String method;
    public final URL url;

    public HttpRequest(String method, URL url) {
        this.method = method;
        this.url = url;
    }
}
