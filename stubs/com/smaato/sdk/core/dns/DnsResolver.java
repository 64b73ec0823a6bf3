// Stand-in for the ad SDK's DNS resolver.
package com.smaato.sdk.core.dns;

public final class DnsResolver {
    public final a_2 client;

    public DnsResolver(a_2 client) {
        this.client = client;
    }
}
