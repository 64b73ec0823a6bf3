// Stand-in for the ad SDK's interstitial mediation module.
package com.smaato.sdk.interstitial.csm;

public interface InterstitialCsmModuleInterface {
    String moduleDiName();
}
