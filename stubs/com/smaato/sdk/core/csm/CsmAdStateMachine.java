// Stand-in for the ad SDK's mediation state machine factory.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.StateMachine;

public final class CsmAdStateMachine {
    public static StateMachine newInstance() {
        return new StateMachine();
    }
}
