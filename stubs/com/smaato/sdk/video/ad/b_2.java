// Stand-in for the ad SDK's video ad loader and its scenario callback (b_3), keeping the last result.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.VastScenario;

public class b_2 {
    public Object[] lastResult;

    public void a(Either result, Object listener, VastScenario scenario, Object request) {
        lastResult = new Object[] {result, listener, scenario, request};
    }

    public static final class b_3 {
        public b_2 this$0;
        public Object a;
        public Object c;
    }
}
