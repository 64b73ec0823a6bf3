// Stand-in for the ad SDK's image state machine factory.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.util.StateMachine;

public final class ImageAdStateMachine {
    public static StateMachine newInstance() {
        return new StateMachine();
    }
}
