// Stand-in for the ad SDK's presenter module interface.
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;

public interface AdPresenterModuleInterface extends ModuleInterface {
    DiRegistry moduleDiRegistry();

    DiRegistry moduleAdPresenterDiRegistry(AdPresenterNameShaper shaper);
}
