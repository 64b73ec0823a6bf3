// Stand-in for the media player's video size.
package com.applovin.exoplayer2.m;

public final class o_2 {
}
