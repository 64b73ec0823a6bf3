// Stand-in for the ad SDK's com.smaato.sdk.core.util.notifier.Timer (tells a listener when time has passed).
package com.smaato.sdk.core.util.notifier;

public interface Timer {

    interface Listener {
        void onTimePassed();
    }
}
