// Stand-in for the media player's load-event info.
package com.applovin.exoplayer2.h;

public final class j_2 {
}
