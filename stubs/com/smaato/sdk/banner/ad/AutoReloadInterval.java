// Stand-in for the ad SDK's banner auto-reload interval.
package com.smaato.sdk.banner.ad;

public final class AutoReloadInterval {
    private final int seconds;

    public AutoReloadInterval(int seconds) {
        this.seconds = seconds;
    }

    public int getSeconds() {
        return seconds;
    }
}
