/*
 * Checks that ConnectionSpecSelector walks its list of TLS specs in order, applies the first one
 * the socket can support to that socket's enabled protocols and cipher suites, and records where
 * to resume. A fake SSLSocket keeps whatever the selector enables, so each test reads the outcome
 * straight from its fields. A second call made after isFallback is set continues from
 * nextSpecIndex instead of the start, and also enables the fallback signalling suite. A list with
 * no spec the socket can use raises UnknownServiceException.
 */
package app.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.util.Arrays;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.junit.Test;

import app.http.TlsSpec;

public class ConnectionSpecSelectorTest {

    /** An unconnected TLS socket that keeps what is enabled on it. */
    static final class Socket extends SSLSocket {
        /**
         * Enabled and supported protocols share this one array, so setEnabledProtocols also
         * changes what getSupportedProtocols returns on the next call.
         */
        String[] protocols = {"TLSv1.2", "TLSv1.3"};
        String[] suites = {"TLS_AES_128_GCM_SHA256", "TLS_RSA_WITH_AES_128_CBC_SHA"};

        /**
         * Rebuilt on every call from the first two enabled suites plus TLS_FALLBACK_SCSV, which is
         * not enabled at start; a selector that adds it on fallback can find it here.
         */
        @Override public String[] getSupportedCipherSuites() { return new String[] {suites[0], suites[1], "TLS_FALLBACK_SCSV"}; }
        @Override public String[] getEnabledCipherSuites() { return suites; }
        @Override public void setEnabledCipherSuites(String[] s) { suites = s; }
        @Override public String[] getSupportedProtocols() { return protocols; }
        @Override public String[] getEnabledProtocols() { return protocols; }
        @Override public void setEnabledProtocols(String[] p) { protocols = p; }
        @Override public SSLSession getSession() { return null; }
        @Override public void addHandshakeCompletedListener(HandshakeCompletedListener l) { }
        @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener l) { }
        @Override public void startHandshake() { }
        @Override public void setUseClientMode(boolean b) { }
        @Override public boolean getUseClientMode() { return true; }
        @Override public void setNeedClientAuth(boolean b) { }
        @Override public boolean getNeedClientAuth() { return false; }
        @Override public void setWantClientAuth(boolean b) { }
        @Override public boolean getWantClientAuth() { return false; }
        @Override public void setEnableSessionCreation(boolean b) { }
        @Override public boolean getEnableSessionCreation() { return true; }
    }

    /**
     * Lists its suite with the SSL_ prefix while the socket lists TLS_AES_128_GCM_SHA256, and the
     * first test expects the socket's TLS_ form to be enabled, so matching must ignore that prefix
     * difference.
     */
    private final TlsSpec tls13Only = new TlsSpec(new TlsSpec.Builder().tlsVersions("TLSv1.3").cipherSuites("SSL_AES_128_GCM_SHA256"));
    /**
     * Allows only TLSv1, which the fake socket never supports, so this spec is always skipped.
     */
    private final TlsSpec tls10 = new TlsSpec(new TlsSpec.Builder().tlsVersions("TLSv1"));
    /**
     * No versions or suites are set; the retry expects both socket protocols to stay enabled, so
     * unset lists place no restriction.
     */
    private final TlsSpec anyTls = new TlsSpec(new TlsSpec.Builder());

    @Test
    public void appliesTheFirstCompatibleSpecAndOnARetryTheFallbackSuite() throws IOException {
        ConnectionSpecSelector selector = new ConnectionSpecSelector(Arrays.asList(tls13Only, tls10, anyTls));
        Socket socket = new Socket();
        // tls13Only matches first, and the socket ends with just TLSv1.3 and the one shared suite,
        // so the spec's lists replace what was enabled instead of adding to it.
        assertSame(tls13Only, selector.selectSpec(socket));
        assertArrayEquals(new String[] {"TLSv1.3"}, socket.protocols);
        assertArrayEquals(new String[] {"TLS_AES_128_GCM_SHA256"}, socket.suites);
        // A later spec in the list can still fit this socket, which is what allows a retry.
        assertTrue(selector.hasCompatibleNextSpec);

        // Flags the next selection as a fallback attempt; it resumes from nextSpecIndex and skips
        // tls10, which still does not fit.
        selector.isFallback = true;
        Socket retry = new Socket();
        assertSame(anyTls, selector.selectSpec(retry));
        // Index 3 is one past anyTls at index 2, so the list is used up and no compatible spec
        // remains.
        assertEquals(3, selector.nextSpecIndex);
        assertFalse(selector.hasCompatibleNextSpec);
        assertArrayEquals(new String[] {"TLSv1.2", "TLSv1.3"}, retry.protocols);
        // The fallback suite is appended after the two suites that were already enabled.
        assertEquals("TLS_FALLBACK_SCSV", retry.suites[2]);
    }

    @Test
    public void noAcceptableSpecIsAnUnknownService() throws IOException {
        // With only tls10 the socket matches nothing, so the first call throws, and the message
        // reports isFallback=false because no retry has been flagged.
        ConnectionSpecSelector selector = new ConnectionSpecSelector(Arrays.asList(tls10));
        try {
            selector.selectSpec(new Socket());
            fail();
        } catch (UnknownServiceException e) {
            assertTrue(e.getMessage().startsWith("Unable to find acceptable protocols. isFallback=false"));
        }
    }
}
