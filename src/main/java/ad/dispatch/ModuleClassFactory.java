/*
 * Supplies three container products for one banner CSM module, each resolved under that module's
 * DI name: kind 0 a BannerCsmAdPresenterFactory, kind 1 a CsmAdInteractorFactory and any other
 * kind a VisibilityTrackerCreator. The presenter factory looks up the other two products under the
 * same name, so they must be registered there for it to resolve.
 */
package ad.dispatch;

import android.app.Application;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;

import java.util.ServiceLoader;

public final class ModuleClassFactory implements ClassFactory {
	public final int kind;
	public final BannerCsmModuleInterface module;

	@Override public final Object get(DiConstructor constructor) {
		switch (kind) {
		case 0: {
			// Network events are found with ServiceLoader through the Application's class loader,
			// so only SMABannerNetworkEvent implementations visible to that loader are picked up.
			return new BannerCsmAdPresenterFactory(constructor.get(module.moduleDiName(), CsmAdInteractorProviderFunction.class), constructor.get(module.moduleDiName(), VisibilityTrackerCreator.class), ServiceLoader.load(SMABannerNetworkEvent.class, constructor.get(Application.class).getClassLoader()), constructor.get(CsmAdResponseParser.class), DiLogLayer.getLoggerFrom(constructor));
		}
		case 1:
			// Kind 0 selects the banner branch of CsmAdInteractorFactory, matching the banner
			// module held here.
			return new CsmAdInteractorFactory(module, constructor, 0);
		default: {
			// The ratio and time come from the config registered under the module name, for
			// example 0.01 and 0 ms when AdServiceFactory's kind 3 product is the one registered
			// there.
			VisibilityPrivateConfig visibilityConfig = constructor.get(module.moduleDiName(), VisibilityPrivateConfig.class);
			return new VisibilityTrackerCreator(DiLogLayer.getLoggerFrom(constructor), visibilityConfig.getVisibilityRatio(), visibilityConfig.getVisibilityTimeMillis(), constructor.get(AppBackgroundDetector.class), module.moduleDiName());
		}
		}
	}

	public ModuleClassFactory(BannerCsmModuleInterface module, int kind) {
		this.kind = kind;
		this.module = module;
	}
}
