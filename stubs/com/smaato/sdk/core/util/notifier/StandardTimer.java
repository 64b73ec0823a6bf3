// Stand-in for the ad SDK's com.smaato.sdk.core.util.notifier.StandardTimer (a Timer on a Handler).
package com.smaato.sdk.core.util.notifier;

public class StandardTimer implements Timer {
    /** The scheduled runnable, or null when none is pending. */
    public Runnable c;
}
