// Stand-in for the ad SDK's com.smaato.sdk.core.flow.SdkSchedulers (main() posts to the main looper).
package com.smaato.sdk.core.flow;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class SdkSchedulers implements Schedulers {

    @Override
    public Executor main() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
