// Stand-in for the ad SDK's ad settings type.
package com.smaato.sdk.core.ad;

public final class AdSettings {
}
