// Stand-in for the ad SDK's com.smaato.sdk.core.util.Whatever (the "no value" value).
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
