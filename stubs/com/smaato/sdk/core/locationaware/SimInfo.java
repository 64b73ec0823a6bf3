// Stand-in for the ad SDK's SIM info.
package com.smaato.sdk.core.locationaware;

public final class SimInfo {
}
