// Stand-in for the media player, its commands (a_2) and position info (e).
package com.applovin.exoplayer2;

public class an {
    public static final class a_2 {
    }

    public static final class e {
    }
}
