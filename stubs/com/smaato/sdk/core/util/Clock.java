// Stand-in for the ad SDK's com.smaato.sdk.core.util.Clock (gives the elapsed time).
package com.smaato.sdk.core.util;

public class Clock {
}
