// Stand-in for the ad SDK's media player factory with its two validators.
package com.smaato.sdk.video.vast.player.system;

import android.app.Application;

import com.smaato.sdk.video.utils.EventValidator;

public final class SystemMediaPlayerCreator {
    public final EventValidator actionValidator;
    public final EventValidator transitionValidator;

    public SystemMediaPlayerCreator(Application application, SystemMediaPlayerStateMachineFactory factory, EventValidator actionValidator, EventValidator transitionValidator) {
        this.actionValidator = actionValidator;
        this.transitionValidator = transitionValidator;
    }
}
