// Stand-in for the ad SDK's com.smaato.sdk.core.util.StateMachine (states moved by events, with listeners).
package com.smaato.sdk.core.util;

public class StateMachine<Event, State> {

    public interface Listener<State> {
        void onStateChanged(State oldState, State newState, Metadata metadata);
    }
}
