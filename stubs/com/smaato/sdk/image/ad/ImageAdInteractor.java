// Stand-in for the ad SDK's image ad interactor: click handling through the link handler, events.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;
import java.util.List;

public final class ImageAdInteractor extends AdInteractor {
    public final ImageAdObject i;
    public final BeaconTrackerAdQualityViolationUtils j;
    public final StateMachine stateMachine;
    public final LinkHandler linkHandler;
    public final ImpressionDetector impressionDetector;
    public final List<AdStateMachine.Event> events = new ArrayList<>();

    public ImageAdInteractor(Logger logger, ImageAdObject adObject, BeaconTracker beaconTracker, StateMachine stateMachine, LinkHandler linkHandler, OneTimeActionFactory oneTimeActionFactory, ImpressionDetector impressionDetector, BeaconTrackerAdQualityViolationUtils utils) {
        this.i = adObject;
        this.j = utils;
        this.stateMachine = stateMachine;
        this.linkHandler = linkHandler;
        this.impressionDetector = impressionDetector;
    }

    public void handleClickUrl(Runnable onSuccess, Runnable onFailure) {
        if (i.clickUrl != null && linkHandler.handleUrl(i.clickUrl)) {
            onSuccess.run();
        } else {
            onFailure.run();
        }
    }

    public void onEvent(AdStateMachine.Event event) {
        events.add(event);
    }

    public interface Callback {
        void onImpressionTriggered();
    }
}
