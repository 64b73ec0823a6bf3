// Stand-in for the ad SDK's DNS response parser.
package com.smaato.sdk.core.dns;

public final class b_2 {
}
