// Stand-in for the media player's decoder-reuse evaluation.
package com.applovin.exoplayer2.c;

public final class h_2 {
}
