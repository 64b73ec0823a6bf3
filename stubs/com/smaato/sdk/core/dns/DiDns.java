// Stand-in for the ad SDK's DNS DI layer (its name servers).
package com.smaato.sdk.core.dns;

import java.net.InetAddress;
import java.util.HashSet;
import java.util.Set;

public final class DiDns {
    public static final Set<InetAddress> a = new HashSet<>();
}
