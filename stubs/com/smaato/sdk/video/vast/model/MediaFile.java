// Stand-in for the ad SDK's VAST <MediaFile> model: its declared video size.
package com.smaato.sdk.video.vast.model;

public final class MediaFile {
    public final Float width;
    public final Float height;

    public MediaFile(Float width, Float height) {
        this.width = width;
        this.height = height;
    }
}
