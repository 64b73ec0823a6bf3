// Stand-in for the ad SDK's image module.
package com.smaato.sdk.image.framework;

public interface ImageModuleInterface {
    String moduleDiName();
}
