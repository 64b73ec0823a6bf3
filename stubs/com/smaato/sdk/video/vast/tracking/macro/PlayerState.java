// Stand-in for the ad SDK's player state used to fill VAST macros such as the error code.
package com.smaato.sdk.video.vast.tracking.macro;

public final class PlayerState {
    public final Integer errorCode;

    private PlayerState(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public static final class Builder {
        private Integer errorCode;

        public Builder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public PlayerState build() {
            return new PlayerState(errorCode);
        }
    }
}
