/*
 * Builds an ImageAdInteractor for an ImageAdObject, fetching every other constructor argument from
 * the DiConstructor at call time. The two variants differ only in the key used to fetch the
 * ImpressionDetector, and these keys match the banner and interstitial keys the image module
 * registers. The StateMachine is fetched by the stored module name, so that name must be the one
 * its StateMachine was registered under.
 */
package ads.wiring;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;

public final class ImageAdInteractorFactory
implements DiImageAdLayer.a_2 {
    public final int variant;
    /**
     * Queried on each apply call, so each interactor gets whatever the container resolves at that
     * moment rather than values captured at construction.
     */
    public final DiConstructor diConstructor;
    public final String moduleName;

    public ImageAdInteractorFactory(DiConstructor diConstructor, String moduleName, int variant) {
        this.variant = variant;
        this.diConstructor = diConstructor;
        this.moduleName = moduleName;
    }

    // variant 0 builds the banner interactor, anything else the interstitial one
    @Override
    public final Object apply(Object object) {
        switch (this.variant) {
            case 0: {
                // The argument must be an ImageAdObject or the cast throws, and it is the only
                // constructor value not taken from the container.
                ImageAdObject imageAdObject = (ImageAdObject) object;
                // The beacon tracker comes through DiNetworkLayer.getBeaconTrackerFrom rather than
                // a direct get, and the banner key must equal the one the banner
                // ImpressionDetector is registered under.
                return new ImageAdInteractor(diConstructor.get(Logger.class), imageAdObject,
                        DiNetworkLayer.getBeaconTrackerFrom(diConstructor),
                        diConstructor.get(moduleName, StateMachine.class), diConstructor.get(LinkHandler.class),
                        diConstructor.get(OneTimeActionFactory.class),
                        diConstructor.get("ImageModuleInterfacebannerImage", ImpressionDetector.class),
                        diConstructor.get(BeaconTrackerAdQualityViolationUtils.class));
            }
            default: {
                ImageAdObject imageAdObject = (ImageAdObject) object;
                return new ImageAdInteractor(diConstructor.get(Logger.class), imageAdObject,
                        DiNetworkLayer.getBeaconTrackerFrom(diConstructor),
                        diConstructor.get(moduleName, StateMachine.class), diConstructor.get(LinkHandler.class),
                        diConstructor.get(OneTimeActionFactory.class),
                        diConstructor.get("ImageModuleInterfaceinterstitialImage", ImpressionDetector.class),
                        diConstructor.get(BeaconTrackerAdQualityViolationUtils.class));
            }
        }
    }
}
