// Stand-in for the ad SDK's factory of repeated actions (only passed around here).
package com.smaato.sdk.video.vast.player;

public class RepeatableActionFactory {
}
