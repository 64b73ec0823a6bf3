// Stand-in for the ad SDK's DNS client.
package com.smaato.sdk.core.dns;

import java.net.InetAddress;
import java.util.Set;

public final class a_2 {
    public final b_2 parser;
    public final Set<InetAddress> servers;

    public a_2(b_2 parser, Set<InetAddress> servers) {
        this.parser = parser;
        this.servers = servers;
    }
}
