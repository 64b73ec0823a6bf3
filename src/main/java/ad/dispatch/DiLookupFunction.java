/*
 * Resolves DI entries, or builds a module registry, inside a NullableFunction: the constructor
 * captures one target and an int kind, and apply(obj) switches on kind. Kinds 0, 2, 3, 5, 7 and 8
 * treat the target as a DiConstructor and obj as a name, asking DiAdLayer.tryGetOrNull for an
 * instance of the class that kind names. Kinds 1, 4 and 6 look up an AdLoaderPlugin under the
 * module's DI name. Any other kind treats the target as an AdPresenterNameShaper and returns a
 * DiRegistry built from the module.
 */
package ad.dispatch;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.NullableFunction;

import interstitialcsm.InterstitialCsmAdPresenterBuilder;
import rewardedcsm.RewardedCsmAdPresenterBuilder;

/** Looks up DI entries or builds a module registry, chosen by kind, from one captured value. */
public final class DiLookupFunction implements NullableFunction {
    /**
     * Kinds 2, 7 and 8 are the same lookup of the generic AdPresenterBuilder; kinds 0, 3 and 5 ask
     * for the banner, interstitial and rewarded CSM builder classes. Any other value, negative
     * included, runs the default branch.
     */
    public final int kind;
    public final Object target;

    public DiLookupFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) this.target, (String) obj, BannerCsmAdPresenterBuilder.class);
            case 1:
                DiConstructor diConstructor = (DiConstructor)this.target;
                AdPresenterModuleInterface adPresenterModuleInterface = (AdPresenterModuleInterface)obj;
                // moduleDiName() is called on obj directly here and in kind 4, so a null module
                // throws NullPointerException; kind 6 returns null for it instead.
                return (AdLoaderPlugin) DiAdLayer.tryGetOrNull(diConstructor, adPresenterModuleInterface.moduleDiName(), AdLoaderPlugin.class);
            case 2:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) this.target, (String) obj, AdPresenterBuilder.class);
            case 3:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) this.target, (String) obj, InterstitialCsmAdPresenterBuilder.class);
            case 4:
                DiConstructor diConstructor2 = (DiConstructor)this.target;
                AdPresenterModuleInterface adPresenterModuleInterface2 = (AdPresenterModuleInterface)obj;
                return (AdLoaderPlugin) DiAdLayer.tryGetOrNull(diConstructor2, adPresenterModuleInterface2.moduleDiName(), AdLoaderPlugin.class);
            case 5:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) this.target, (String) obj, RewardedCsmAdPresenterBuilder.class);
            case 6:
                DiConstructor diConstructor3 = (DiConstructor)this.target;
                AdPresenterModuleInterface adPresenterModuleInterface3 = (AdPresenterModuleInterface)obj;
                return adPresenterModuleInterface3 == null ? null : (AdLoaderPlugin) DiAdLayer.tryGetOrNull(diConstructor3, adPresenterModuleInterface3.moduleDiName(), AdLoaderPlugin.class);
            case 7:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) this.target, (String) obj, AdPresenterBuilder.class);
            case 8:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) this.target, (String) obj, AdPresenterBuilder.class);
            default:
                AdPresenterNameShaper shaper = (AdPresenterNameShaper) this.target;
                // Registry order: an ActionDispatcher of kind 9 wrapping the module comes first,
                // then the module's own registry, then its presenter registry built with the
                // captured name shaper.
                AdPresenterModuleInterface module = Objects.requireNonNull((AdPresenterModuleInterface) obj);
                Objects.requireNonNull(module);
                return DiRegistry.of(new ActionDispatcher(module, 9))
                        .addFrom(module.moduleDiRegistry())
                        .addFrom(module.moduleAdPresenterDiRegistry(shaper));
        }
    }
}
