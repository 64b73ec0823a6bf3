// Stand-in for the ad SDK's VAST <CompanionAds> model and its "required" attribute values.
package com.smaato.sdk.video.vast.model;

public final class CompanionAds {
    public enum Required {
        ALL, ANY, NONE;

        public static Required parse(String value) {
            for (Required required : values()) {
                if (required.name().equalsIgnoreCase(value)) {
                    return required;
                }
            }
            return null;
        }
    }
}
