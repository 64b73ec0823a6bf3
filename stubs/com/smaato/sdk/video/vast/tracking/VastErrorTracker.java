// Stand-in for the ad SDK's VAST error tracker: records the player states it is asked to report.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.ArrayList;
import java.util.List;

public class VastErrorTracker {
    public final List<PlayerState> tracked = new ArrayList<>();

    public void track(PlayerState state) {
        tracked.add(state);
    }
}
