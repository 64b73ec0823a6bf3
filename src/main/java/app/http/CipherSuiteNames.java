/*
 * Holds a comparator for cipher-suite names.
 */
package app.http;

import java.util.Comparator;

public final class CipherSuiteNames {

    /**
     * Orders cipher-suite names without their 4-character prefix, so "SSL_X" and "TLS_X" name the
     * same suite.
     */
    public static final Comparator<String> order = (a, b) -> {
        // Example: "TLS_AES" and "SSL_AES" are compared from index 4, differ nowhere and both have
        // length 7, so they are equal. Names shorter than 4 characters are ordered by length
        // alone.
        for (int i = 4, limit = Math.min(a.length(), b.length()); i < limit; i++) {
            char charA = a.charAt(i);
            char charB = b.charAt(i);
            if (charA != charB) {
                return charA < charB ? -1 : 1;
            }
        }
        return Integer.compare(a.length(), b.length());
    };

    private CipherSuiteNames() {
    }
}
