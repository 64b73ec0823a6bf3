/*
 * One ClassFactory that serves two DI bindings, chosen by kind.
 */
package interstitialcsm;

import ad.dispatch.CsmAdInteractorFactory;

import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;

/** Kind 0: the interstitial CSM presenter builder, with the interactor function under the module's name; kind 1: that interactor function (CsmAdInteractorFactory kind 1). */
public final class InterstitialCsmFactory implements ClassFactory {
    public final int kind;
    public final InterstitialCsmModuleInterface module;

    public InterstitialCsmFactory(InterstitialCsmModuleInterface module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor c) {
        // Only kind 1 returns the interactor factory; every other kind builds the presenter
        // builder.
        if (kind == 1) {
            return new CsmAdInteractorFactory(module, c, 1);
        }
        // The interactor function is looked up under the module's DI name rather than by type
        // alone, so each module gets its own function. The parser and the logger are looked up
        // without a name.
        return new InterstitialCsmAdPresenterBuilder(c.get(module.moduleDiName(), CsmAdInteractorProviderFunction.class), c.get(CsmAdResponseParser.class), DiLogLayer.getLoggerFrom(c));
    }
}
