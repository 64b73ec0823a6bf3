// Stand-in for the ad SDK's rewarded mediation module.
package com.smaato.sdk.rewarded.csm;

public interface RewardedCsmModuleInterface {
    String moduleDiName();
}
