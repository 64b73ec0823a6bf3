// Stand-in for the media player's media metadata.
package com.applovin.exoplayer2;

public final class ac {
}
