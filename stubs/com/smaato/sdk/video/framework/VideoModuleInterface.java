// Stand-in for the ad SDK's video module.
package com.smaato.sdk.video.framework;

public interface VideoModuleInterface {
    String moduleDiName();
}
