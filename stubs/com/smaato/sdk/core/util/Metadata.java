// Stand-in for the ad SDK's com.smaato.sdk.core.util.Metadata (extra data that comes with a state change).
package com.smaato.sdk.core.util;

public final class Metadata {
}
