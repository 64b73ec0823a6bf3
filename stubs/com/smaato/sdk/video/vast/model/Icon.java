// Stand-in for the ad SDK's VAST <Icon> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

public final class Icon {
    public final String program;
    public final String duration;
    public final String offset;
    public final String apiFramework;
    public final Float pxRatio;
    public final Float width;
    public final Float height;
    public final String xPosition;
    public final String yPosition;
    public final IconClicks iconClicks;

    private Icon(Builder b) {
        program = b.program;
        duration = b.duration;
        offset = b.offset;
        apiFramework = b.apiFramework;
        pxRatio = b.pxRatio;
        width = b.width;
        height = b.height;
        xPosition = b.xPosition;
        yPosition = b.yPosition;
        iconClicks = b.iconClicks;
    }

    public static final class Builder {
        private String program;
        private String duration;
        private String offset;
        private String apiFramework;
        private Float pxRatio;
        private Float width;
        private Float height;
        private String xPosition;
        private String yPosition;
        private IconClicks iconClicks;

        public Builder setProgram(String program) { this.program = program; return this; }
        public Builder setDuration(String duration) { this.duration = duration; return this; }
        public Builder setOffset(String offset) { this.offset = offset; return this; }
        public Builder setApiFramework(String apiFramework) { this.apiFramework = apiFramework; return this; }
        public Builder setPxRatio(Float pxRatio) { this.pxRatio = pxRatio; return this; }
        public Builder setWidth(Float width) { this.width = width; return this; }
        public Builder setHeight(Float height) { this.height = height; return this; }
        public Builder setXPosition(String xPosition) { this.xPosition = xPosition; return this; }
        public Builder setYPosition(String yPosition) { this.yPosition = yPosition; return this; }
        public Builder setIconClicks(IconClicks iconClicks) { this.iconClicks = iconClicks; return this; }

        public Icon build() {
            return new Icon(this);
        }
    }
}
