// Stand-in for the ad SDK's com.smaato.sdk.core.util.CurrentTimeProvider (gives the current time).
package com.smaato.sdk.core.util;

public class CurrentTimeProvider {
}
