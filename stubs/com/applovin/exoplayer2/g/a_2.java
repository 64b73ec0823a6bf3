// Stand-in for the media player's metadata.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
