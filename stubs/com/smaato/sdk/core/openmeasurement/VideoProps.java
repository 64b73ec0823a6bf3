// Stand-in for the ad SDK's video properties for Open Measurement.
package com.smaato.sdk.core.openmeasurement;

public final class VideoProps {
    public final boolean isSkippable;
    public final float skipOffset;

    public VideoProps(boolean isSkippable, float skipOffset) {
        this.isSkippable = isSkippable;
        this.skipOffset = skipOffset;
    }
}
