// Stand-in for the ad SDK's VAST video player model (only passed around here).
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerModel {
}
