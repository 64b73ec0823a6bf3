// Stand-in for the media player's track selections.
package com.applovin.exoplayer2.j;

public final class h_2 {
}
