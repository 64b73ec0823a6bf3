package interstitialfactories;

import ad.dispatch.CsmAdInteractorFactory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;

/** Kind 1: the interstitial CSM interactor function (CsmAdInteractorFactory kind 1). */
public final class InterstitialCsmFactory implements ClassFactory {
    public final int kind;
    public final InterstitialCsmModuleInterface module;

    public InterstitialCsmFactory(InterstitialCsmModuleInterface module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor c) {
        return new CsmAdInteractorFactory(module, c, 1);
    }
}
