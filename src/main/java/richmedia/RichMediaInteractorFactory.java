/*
 * Maps an ad object to a new RichMediaAdInteractor, filling the rest from the container: the
 * logger, link handler and one-time action factory by class, the beacon tracker through
 * DiNetworkLayer, the state machine by the module's name and the impression detector by a name
 * that kind selects.
 */
package richmedia;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

/**
 * Builds a RichMediaAdInteractor for an ad object, as ImageAdInteractorFactory does for images.
 * Kind 0 takes the banner impression detector, any other kind the interstitial one.
 */
public final class RichMediaInteractorFactory implements DiRichMediaAdLayer.a_2 {
    public final int kind;
    public final DiConstructor diConstructor;
    public final String moduleName;

    public RichMediaInteractorFactory(DiConstructor diConstructor, String moduleName, int kind) {
        this.kind = kind;
        this.diConstructor = diConstructor;
        this.moduleName = moduleName;
    }

    @Override
    public final Object apply(Object adObject) {
        // Kind 0 picks the banner detector name; every other value, such as 1, picks the
        // interstitial one, so both detectors must be registered under these exact strings.
        String detectorName = kind == 0 ? "RichMediaModuleInterfacebannerRichMedia" : "RichMediaModuleInterfaceinterstitialRichMedia";
        return new RichMediaAdInteractor(diConstructor.get(Logger.class), adObject, DiNetworkLayer.getBeaconTrackerFrom(diConstructor), diConstructor.get(moduleName, StateMachine.class), diConstructor.get(LinkHandler.class), diConstructor.get(OneTimeActionFactory.class), diConstructor.get(detectorName, ImpressionDetector.class));
    }
}
