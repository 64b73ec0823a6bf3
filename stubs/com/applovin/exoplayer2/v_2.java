// Stand-in for the media player's media format.
package com.applovin.exoplayer2;

public final class v_2 {
}
