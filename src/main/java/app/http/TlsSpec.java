/*
 * Describes which TLS versions and cipher suites a connection may use, built through Builder, and
 * checks a socket against that description. Versions are matched by plain string order. Suites are
 * matched by CipherSuiteNames.order, which ignores the first four characters.
 */
package app.http;

import java.util.Arrays;

import javax.net.ssl.SSLSocket;

import app.httputil.HttpUtil;

/**
 * The TLS versions and cipher suites a connection may use; a null list means "as the socket has
 * them enabled".
 */
public class TlsSpec {
    public final String[] cipherSuites;
    public final String[] tlsVersions;

    public TlsSpec(Builder builder) {
        // The builder's arrays are stored as they are, not copied, so changing one after
        // construction also changes this spec.
        this.cipherSuites = builder.cipherSuites;
        this.tlsVersions = builder.tlsVersions;
    }

    /** True if the socket has at least one of this spec's versions and one of its suites enabled. */
    public boolean isCompatible(SSLSocket socket) {
        // Example: spec versions {"TLSv1.2"} against socket versions {"TLSv1.3"} share nothing, so
        // the socket fails before any suite is looked at.
        if (tlsVersions != null
                && HttpUtil.intersect(HttpUtil.stringOrder, tlsVersions, socket.getEnabledProtocols()).length == 0) {
            return false;
        }
        return cipherSuites == null
                || HttpUtil.intersect(CipherSuiteNames.order, cipherSuites, socket.getEnabledCipherSuites()).length > 0;
    }

    @Override
    public String toString() {
        return "TlsSpec(tlsVersions=" + Arrays.toString(tlsVersions) + ", cipherSuites=" + Arrays.toString(cipherSuites) + ")";
    }

    public static final class Builder {
        String[] cipherSuites;
        String[] tlsVersions;

        public Builder() {
        }

        public Builder(TlsSpec spec) {
            this.cipherSuites = spec.cipherSuites;
            this.tlsVersions = spec.tlsVersions;
        }

        public Builder cipherSuites(String... cipherSuites) {
            this.cipherSuites = cipherSuites;
            return this;
        }

        public Builder tlsVersions(String... tlsVersions) {
            this.tlsVersions = tlsVersions;
            return this;
        }
    }
}
