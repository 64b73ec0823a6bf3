// Stand-in for the ad SDK's rich media interactor: URL handling through the link handler.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RichMediaAdInteractor extends AdInteractor {
    public final LinkHandler f;
    public final AtomicBoolean h = new AtomicBoolean();
    public final Object adObject;
    public final StateMachine stateMachine;
    public final ImpressionDetector impressionDetector;

    public RichMediaAdInteractor(Logger logger, Object adObject, BeaconTracker beaconTracker, StateMachine stateMachine, LinkHandler linkHandler, OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector) {
        this.f = linkHandler;
        this.adObject = adObject;
        this.stateMachine = stateMachine;
        this.impressionDetector = impressionDetector;
    }
}
