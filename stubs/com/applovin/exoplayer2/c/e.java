// Stand-in for the media player's decoder counters.
package com.applovin.exoplayer2.c;

public final class e {
}
