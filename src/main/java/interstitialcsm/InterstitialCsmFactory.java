package interstitialcsm;

import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;

/** Kind 0: the interstitial CSM presenter builder, with the interactor function under the module's name. */
public final class InterstitialCsmFactory implements ClassFactory {
    public final int kind;
    public final InterstitialCsmModuleInterface module;

    public InterstitialCsmFactory(InterstitialCsmModuleInterface module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor c) {
        return new InterstitialCsmAdPresenterBuilder(c.get(module.moduleDiName(), CsmAdInteractorProviderFunction.class), c.get(CsmAdResponseParser.class), DiLogLayer.getLoggerFrom(c));
    }
}
