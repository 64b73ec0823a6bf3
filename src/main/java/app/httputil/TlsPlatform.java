package app.httputil;

/**
 * The platform's TLS support; the one instance is made when the class loads.
 */
public class TlsPlatform {
    public static final TlsPlatform instance = new TlsPlatform();
}
