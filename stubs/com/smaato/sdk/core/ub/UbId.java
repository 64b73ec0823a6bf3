// Stand-in for the ad SDK's unified-bidding id.
package com.smaato.sdk.core.ub;

public final class UbId {
}
