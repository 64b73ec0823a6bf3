// Stand-in for the ad SDK's connection status watcher.
package com.smaato.sdk.core.network;

public final class ConnectionStatusWatcher {
}
