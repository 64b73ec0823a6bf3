// Stand-in for the ad SDK's ad states and events.
package com.smaato.sdk.core.ad;

public final class AdStateMachine {
    public enum State {
        CREATED, INIT, ON_SCREEN, CLICKED, IMPRESSED, COMPLETE, TO_BE_DELETED
    }

    public enum Event {
        CLICK
    }
}
