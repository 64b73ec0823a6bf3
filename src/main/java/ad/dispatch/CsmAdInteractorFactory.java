/*
 * Builds a CsmAdInteractor for one CSM ad object, for the banner, interstitial or rewarded module
 * chosen by kind 0, 1 or any other value. All three branches wire the same dependencies: logger,
 * beacon tracker and OneTimeActionFactory from the container, plus a StateMachine and an
 * ImpressionDetector looked up under the module's DI name. The module name therefore decides which
 * registered state machine and detector an interactor uses, and the kind must match the type of
 * module given to the constructor.
 */
package ad.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

import java.util.Objects;

public final class CsmAdInteractorFactory implements CsmAdInteractorProviderFunction {
	public final int kind;
	public final Object module;
	public final DiConstructor constructor;

	/**
	 * Expects a CsmAdObject and creates a new interactor on each call.
	 */
	@Override public final Object apply(Object arg) {
		switch (kind) {
		case 0: {
			BannerCsmModuleInterface self = (BannerCsmModuleInterface) module;
			CsmAdObject csmAdObject = (CsmAdObject) arg;
			// A missing module fails here with NullPointerException, before any container lookup.
			Objects.requireNonNull(self);
			return new CsmAdInteractor(DiLogLayer.getLoggerFrom(constructor), csmAdObject, DiNetworkLayer.getBeaconTrackerFrom(constructor), constructor.get(self.moduleDiName(), StateMachine.class), constructor.get(OneTimeActionFactory.class), constructor.get(self.moduleDiName(), ImpressionDetector.class));
		}
		case 1: {
			InterstitialCsmModuleInterface self = (InterstitialCsmModuleInterface) module;
			CsmAdObject csmAdObject = (CsmAdObject) arg;
			Objects.requireNonNull(self);
			return new CsmAdInteractor(DiLogLayer.getLoggerFrom(constructor), csmAdObject, DiNetworkLayer.getBeaconTrackerFrom(constructor), constructor.get(self.moduleDiName(), StateMachine.class), constructor.get(OneTimeActionFactory.class), constructor.get(self.moduleDiName(), ImpressionDetector.class));
		}
		default: {
			RewardedCsmModuleInterface self = (RewardedCsmModuleInterface) module;
			CsmAdObject csmAdObject = (CsmAdObject) arg;
			Objects.requireNonNull(self);
			return new CsmAdInteractor(DiLogLayer.getLoggerFrom(constructor), csmAdObject, DiNetworkLayer.getBeaconTrackerFrom(constructor), constructor.get(self.moduleDiName(), StateMachine.class), constructor.get(OneTimeActionFactory.class), constructor.get(self.moduleDiName(), ImpressionDetector.class));
		}
		}
	}

	/**
	 * ModuleClassFactory creates kind 0 with a banner module; kind 1 expects an interstitial
	 * module and any other kind a rewarded one.
	 */
	public CsmAdInteractorFactory(Object module, DiConstructor constructor, int kind) {
		this.kind = kind;
		this.module = module;
		this.constructor = constructor;
	}
}
