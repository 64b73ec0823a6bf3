// Stand-in for the ad SDK's com.smaato.sdk.core.util.OneTimeAction (an action that runs once).
package com.smaato.sdk.core.util;

public class OneTimeAction {

    public interface Listener {
        void doAction();
    }
}
