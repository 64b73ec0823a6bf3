// Stand-in for the ad SDK's impression detector (the state that counts as an impression).
package com.smaato.sdk.core.tracker;

import com.smaato.sdk.core.ad.AdStateMachine;

public final class ImpressionDetector {
    public final AdStateMachine.State impressionState;

    public ImpressionDetector(AdStateMachine.State impressionState) {
        this.impressionState = impressionState;
    }

    public interface Callback {
        void onImpressionStateDetected();
    }
}
