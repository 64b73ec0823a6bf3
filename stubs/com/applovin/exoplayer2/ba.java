// Stand-in for the media player's timeline.
package com.applovin.exoplayer2;

public final class ba {
}
