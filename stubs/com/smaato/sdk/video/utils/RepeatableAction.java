// Stand-in for the ad SDK's repeated action: only its listener type is used here.
package com.smaato.sdk.video.utils;

public final class RepeatableAction {
    public interface Listener {
        void doAction();
    }
}
