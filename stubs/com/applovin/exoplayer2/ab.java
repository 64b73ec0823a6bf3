// Stand-in for the media player's media item.
package com.applovin.exoplayer2;

public final class ab {
}
