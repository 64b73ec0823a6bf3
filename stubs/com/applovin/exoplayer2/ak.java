// Stand-in for the media player's playback error.
package com.applovin.exoplayer2;

public final class ak extends Exception {
}
