// Stand-in for the media player's track groups.
package com.applovin.exoplayer2.h;

public final class ad {
}
