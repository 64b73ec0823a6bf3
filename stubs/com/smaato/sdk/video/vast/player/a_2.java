// Stand-in for the ad SDK's VAST video player dependencies.
package com.smaato.sdk.video.vast.player;

public final class a_2 {
}
