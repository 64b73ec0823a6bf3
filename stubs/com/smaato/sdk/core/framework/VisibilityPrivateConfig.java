// Stand-in for the ad SDK's visibility settings and their builder.
package com.smaato.sdk.core.framework;

public final class VisibilityPrivateConfig {
    private final double visibilityRatio;
    private final long visibilityTimeMillis;

    private VisibilityPrivateConfig(double visibilityRatio, long visibilityTimeMillis) {
        this.visibilityRatio = visibilityRatio;
        this.visibilityTimeMillis = visibilityTimeMillis;
    }

    public double getVisibilityRatio() {
        return visibilityRatio;
    }

    public long getVisibilityTimeMillis() {
        return visibilityTimeMillis;
    }

    public static final class Builder {
        private double ratio;
        private long timeMillis;

        public Builder visibilityRatio(double ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder visibilityTimeMillis(long timeMillis) {
            this.timeMillis = timeMillis;
            return this;
        }

        public VisibilityPrivateConfig build() {
            return new VisibilityPrivateConfig(ratio, timeMillis);
        }
    }
}
