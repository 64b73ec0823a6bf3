/*
 * Holds the three collaborators a CSM interstitial presenter needs (the interactor function, the
 * response parser and the logger) in final fields set once by the constructor.
 * InterstitialCsmFactory creates it.
 */
package interstitialcsm;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;

/** Builds interstitial CSM presenters from its module's interactor function. */
public final class InterstitialCsmAdPresenterBuilder implements AdPresenterBuilder {
    public final CsmAdInteractorProviderFunction interactorFunction;
    public final CsmAdResponseParser responseParser;
    public final Logger logger;

    public InterstitialCsmAdPresenterBuilder(CsmAdInteractorProviderFunction interactorFunction, CsmAdResponseParser responseParser, Logger logger) {
        this.interactorFunction = interactorFunction;
        this.responseParser = responseParser;
        this.logger = logger;
    }
}
