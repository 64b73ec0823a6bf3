// Stand-in for the ad SDK's network state monitor.
package com.smaato.sdk.core.network;

public final class NetworkStateMonitor {
}
