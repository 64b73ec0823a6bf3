// Stand-in for the ad SDK's intent launcher.
package com.smaato.sdk.core.linkhandler;

public final class IntentLauncher {
}
