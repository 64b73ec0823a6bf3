// Stand-in for the ad SDK's shared key-value targeting pairs.
package com.smaato.sdk.core.ad;

public final class SharedKeyValuePairsHolder {
}
