/*
 * Picks which TLS configuration to apply to an SSL socket from an ordered list and keeps its
 * position, so repeated calls move on to later specs. selectSpec finds the first compatible spec
 * at or after nextSpecIndex and records whether any later spec would also fit. It narrows the
 * socket's enabled cipher suites and protocols to those the spec allows, appends the fallback
 * signalling suite when isFallback is set, and applies the result to the socket. isFallback is
 * read but never set here. When no spec fits, it throws an UnknownServiceException that describes
 * the selector's state.
 */
package app.network;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import app.http.CipherSuiteNames;
import app.http.TlsSpec;
import app.httputil.HttpUtil;

public final class ConnectionSpecSelector {
    public final List<TlsSpec> connectionSpecs;
    /**
     * Set by each successful selectSpec: true when some spec after the chosen one is also
     * compatible with the same socket.
     */
    public boolean hasCompatibleNextSpec;
    public boolean isFallback;
    /**
     * Where the next search starts. It moves past each chosen spec, so one selector returns a
     * given list entry at most once.
     */
    public int nextSpecIndex = 0;

    public ConnectionSpecSelector(List<TlsSpec> list) {
        this.connectionSpecs = list;
    }

    public final TlsSpec selectSpec(SSLSocket socket) throws IOException {
        boolean hasCompatible;
        TlsSpec spec;
        int startIndex = this.nextSpecIndex;
        int size = this.connectionSpecs.size();
        int index = startIndex;
        while (true) {
            // Example: for specs [A, B, C] with nextSpecIndex 1 where only C fits, B is skipped, C
            // is returned and nextSpecIndex becomes 3.
            if (index >= size) {
                spec = null;
                break;
            }
            spec = this.connectionSpecs.get(index);
            if (spec.isCompatible(socket)) {
                this.nextSpecIndex = index + 1;
                break;
            }
            index++;
        }
        if (spec != null) {
            int nextIndex = this.nextSpecIndex;
            int remainingSize = this.connectionSpecs.size();
            int candidate = nextIndex;
            // The second scan only reads the list and does not move nextSpecIndex.
            while (true) {
                if (candidate >= remainingSize) {
                    hasCompatible = false;
                    break;
                }
                if (this.connectionSpecs.get(candidate).isCompatible(socket)) {
                    hasCompatible = true;
                    break;
                }
                candidate++;
            }
            this.hasCompatibleNextSpec = hasCompatible;
            // A null list in the spec means no restriction, so the socket's enabled values pass
            // through unchanged; otherwise HttpUtil.intersect keeps only the values present in
            // both.
            String[] cipherSuites = spec.cipherSuites != null ? HttpUtil.intersect(CipherSuiteNames.order, socket.getEnabledCipherSuites(), spec.cipherSuites) : socket.getEnabledCipherSuites();
            String[] tlsVersions = spec.tlsVersions != null ? HttpUtil.intersect(HttpUtil.stringOrder, socket.getEnabledProtocols(), spec.tlsVersions) : socket.getEnabledProtocols();
            // The fallback suite is searched for in the socket's supported suites, not its enabled
            // ones, by comparing names with the cipher-suite ordering.
            String[] supportedCipherSuites = socket.getSupportedCipherSuites();
            int length = supportedCipherSuites.length;
            int fallbackIndex = 0;
            while (true) {
                if (fallbackIndex >= length) {
                    fallbackIndex = -1;
                    break;
                } else if (CipherSuiteNames.order.compare(supportedCipherSuites[fallbackIndex], "TLS_FALLBACK_SCSV") == 0) {
                    break;
                } else {
                    fallbackIndex++;
                }
            }
            // A fallback attempt advertises the fallback signalling suite as the last cipher suite.
            if (this.isFallback && fallbackIndex != -1) {
                String fallbackSuite = supportedCipherSuites[fallbackIndex];
                // Example: three narrowed suites become an array of four, with the fallback suite
                // in the last slot.
                String[] withFallback = new String[cipherSuites.length + 1];
                System.arraycopy(cipherSuites, 0, withFallback, 0, cipherSuites.length);
                withFallback[withFallback.length - 1] = fallbackSuite;
                cipherSuites = withFallback;
            }
            TlsSpec.Builder builder = new TlsSpec.Builder(spec);
            builder.cipherSuites(cipherSuites);
            builder.tlsVersions(tlsVersions);
            // A copy of the matched spec with the narrowed lists is what gets applied. A null list
            // leaves that socket setting as it was.
            TlsSpec appliedSpec = new TlsSpec(builder);
            String[] protocols = appliedSpec.tlsVersions;
            if (protocols != null) {
                socket.setEnabledProtocols(protocols);
            }
            String[] suites = appliedSpec.cipherSuites;
            if (suites != null) {
                socket.setEnabledCipherSuites(suites);
            }
            // Returns the list entry itself, not the narrowed copy applied to the socket.
            return spec;
        }
        // Reached when no spec from nextSpecIndex onward fits, including when the list is
        // exhausted by earlier calls or is empty.
        StringBuilder message = new StringBuilder("Unable to find acceptable protocols. isFallback=");
        message.append(this.isFallback);
        message.append(", modes=");
        message.append(this.connectionSpecs);
        message.append(", supported protocols=");
        message.append(Arrays.toString(socket.getEnabledProtocols()));
        throw new UnknownServiceException(message.toString());
    }
}
