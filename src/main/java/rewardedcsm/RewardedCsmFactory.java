/*
 * A ClassFactory whose kind picks its product: 0 gives a CsmAdInteractorFactory of kind 2 over the
 * module and container, any other kind a RewardedCsmAdPresenterBuilder.
 */
package rewardedcsm;

import ad.dispatch.CsmAdInteractorFactory;

import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

/** Kind 1: the rewarded CSM presenter builder, with the interactor function under the module's name; kind 0: that interactor function (CsmAdInteractorFactory kind 2). */
public final class RewardedCsmFactory implements ClassFactory {
    public final int kind;
    public final RewardedCsmModuleInterface module;

    public RewardedCsmFactory(RewardedCsmModuleInterface module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor c) {
        if (kind == 0) {
            return new CsmAdInteractorFactory(module, c, 2);
        }
        // Fetches the interactor function by the module's DI name and the parser by class, so both
        // must be registered before this runs; the logger comes from DiLogLayer.
        return new RewardedCsmAdPresenterBuilder(c.get(module.moduleDiName(), CsmAdInteractorProviderFunction.class), c.get(CsmAdResponseParser.class), DiLogLayer.getLoggerFrom(c));
    }
}
