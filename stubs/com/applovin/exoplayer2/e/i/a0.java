// Stand-in for the shrunk holder com.applovin.exoplayer2.e.i.a0 (shared singleton constants).
package com.applovin.exoplayer2.e.i;

public final class a0 {
    public static final a0 y = new a0();
    public static final a0 z = new a0();
    public static final a0 A = new a0();
}
