// Stand-in for the ad SDK's VAST <StaticResource> model and its creativeType values.
package com.smaato.sdk.video.vast.model;

public final class StaticResource {
    public final CreativeType creativeType;
    public final String uri;

    public StaticResource(CreativeType creativeType, String uri) {
        this.creativeType = creativeType;
        this.uri = uri;
    }

    public enum CreativeType {
        IMAGE, JAVASCRIPT;

        /** Maps a MIME type such as "image/png" or "application/javascript"; null when unknown. */
        public static CreativeType parse(String mimeType) {
            String type = mimeType.toLowerCase();
            if (type.startsWith("image/")) {
                return IMAGE;
            }
            return type.equals("application/javascript") || type.equals("application/x-javascript") ? JAVASCRIPT : null;
        }
    }
}
