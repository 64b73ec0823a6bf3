// Stand-in for the ad SDK's mediation interactor.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;

public final class CsmAdInteractor extends AdInteractor {
    public final CsmAdObject adObject;
    public final StateMachine stateMachine;
    public final OneTimeActionFactory oneTimeActionFactory;
    public final ImpressionDetector impressionDetector;

    public CsmAdInteractor(Logger logger, CsmAdObject adObject, BeaconTracker beaconTracker, StateMachine stateMachine, OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector) {
        this.adObject = adObject;
        this.stateMachine = stateMachine;
        this.oneTimeActionFactory = oneTimeActionFactory;
        this.impressionDetector = impressionDetector;
    }

    public interface Callback {
        void onImpressionTriggered();
    }
}
