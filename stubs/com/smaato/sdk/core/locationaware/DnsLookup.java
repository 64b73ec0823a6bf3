// Stand-in for the ad SDK's DNS lookup for location.
package com.smaato.sdk.core.locationaware;

public final class DnsLookup {
}
