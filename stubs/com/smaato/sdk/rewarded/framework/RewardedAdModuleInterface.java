// Stand-in for the ad SDK's rewarded module.
package com.smaato.sdk.rewarded.framework;

public final class RewardedAdModuleInterface {
    public static final String MODULE_DI_NAME = "RewardedAdModuleInterface";
}
