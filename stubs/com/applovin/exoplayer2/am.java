// Stand-in for the media player's playback parameters.
package com.applovin.exoplayer2;

public final class am {
}
