/*
 * Stores the five dependencies a banner CSM presenter needs as public final fields, each set once
 * by the constructor, and keeps no other state.
 */
package ad.dispatch;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;

import java.util.ServiceLoader;

/** Builds banner CSM presenters from its module's interactor function and the network events found. */
public final class BannerCsmAdPresenterFactory implements BannerCsmAdPresenterBuilder {
    public final CsmAdInteractorProviderFunction interactorFunction;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    /**
     * A ServiceLoader finds its providers lazily as it is iterated, so network events are
     * discovered when this field is read, not when the object is built.
     */
    public final ServiceLoader<SMABannerNetworkEvent> networkEvents;
    public final CsmAdResponseParser responseParser;
    public final Logger logger;

    /**
     * Stores each argument as given, with no null checks.
     */
    public BannerCsmAdPresenterFactory(CsmAdInteractorProviderFunction interactorFunction, VisibilityTrackerCreator visibilityTrackerCreator, ServiceLoader<SMABannerNetworkEvent> networkEvents, CsmAdResponseParser responseParser, Logger logger) {
        this.interactorFunction = interactorFunction;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.networkEvents = networkEvents;
        this.responseParser = responseParser;
        this.logger = logger;
    }
}
