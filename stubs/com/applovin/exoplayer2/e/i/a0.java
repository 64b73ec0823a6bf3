// Stand-in for the shrunk holder com.applovin.exoplayer2.e.i.a0 (shared singleton constants).
package com.applovin.exoplayer2.e.i;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Function1;

public final class a0 {
    public static final a0 y = new a0();
    public static final a0 z = new a0();
    public static final a0 A = new a0();
    public static final a0 B = new a0();
    /** Switches to a flow that passes the error on. */
    public static final Function1<Throwable, Flow<Object>> F = error -> Flow.create(emitter -> emitter.onError(error));
}
