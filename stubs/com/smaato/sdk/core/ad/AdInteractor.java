// Stand-in for the ad SDK's interactor base class, holding the state listeners.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;
import java.util.List;

public abstract class AdInteractor {
    public final List<StateMachine.Listener> stateListeners = new ArrayList<>();

    public void addStateListener(StateMachine.Listener listener) {
        stateListeners.add(listener);
    }

    public void removeStateListener(StateMachine.Listener listener) {
        stateListeners.remove(listener);
    }
}
