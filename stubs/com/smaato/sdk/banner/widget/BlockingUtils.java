// Stand-in for the ad SDK's runner of loader actions on the main scheduler.
package com.smaato.sdk.banner.widget;

import java.util.concurrent.Executor;

public final class BlockingUtils {
    private final Executor main;

    public BlockingUtils(Executor main) {
        this.main = main;
    }

    public void a(Runnable action) {
        main.execute(action);
    }
}
