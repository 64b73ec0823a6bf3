// Stand-in for the ad SDK's VAST media file delivery values.
package com.smaato.sdk.video.vast.model;

public enum Delivery {
    PROGRESSIVE, STREAMING;

    public static Delivery parse(String value) {
        for (Delivery delivery : values()) {
            if (delivery.name().equalsIgnoreCase(value)) {
                return delivery;
            }
        }
        return null;
    }
}
