// Stand-in for the ad SDK's com.smaato.sdk.core.flow.Schedulers (the executors flows run on).
package com.smaato.sdk.core.flow;

import java.util.concurrent.Executor;

public interface Schedulers {
    Executor main();
}
