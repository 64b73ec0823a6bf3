// Stand-in for the ad SDK's com.smaato.sdk.core.util.OneTimeActionFactory (makes actions that run once on a handler).
package com.smaato.sdk.core.util;

import android.os.Handler;

public class OneTimeActionFactory {
    public final Handler handler;

    public OneTimeActionFactory(Handler handler) {
        this.handler = handler;
    }
}
