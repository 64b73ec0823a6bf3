// Stand-in for the ad SDK's module interface.
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.di.ClassFactory;

public interface ModuleInterface {
    String moduleDiName();

    ClassFactory getAdLoaderPluginFactory();
}
