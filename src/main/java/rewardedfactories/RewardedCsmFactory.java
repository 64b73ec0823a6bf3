package rewardedfactories;

import ad.dispatch.CsmAdInteractorFactory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

/** Kind 0: the rewarded CSM interactor function (CsmAdInteractorFactory kind 2). */
public final class RewardedCsmFactory implements ClassFactory {
    public final int kind;
    public final RewardedCsmModuleInterface module;

    public RewardedCsmFactory(RewardedCsmModuleInterface module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor c) {
        return new CsmAdInteractorFactory(module, c, 2);
    }
}
