// Stand-in for the ad SDK's expiry time of an ad.
package com.smaato.sdk.core.ad;

public final class Expiration {
    private final long timestamp;

    public Expiration(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isExpired() {
        return timestamp < System.currentTimeMillis();
    }

    public long getTimestamp() {
        return timestamp;
    }
}
