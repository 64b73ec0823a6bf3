// Stand-in for the ad SDK's banner mediation module.
package com.smaato.sdk.banner.csm;

public interface BannerCsmModuleInterface {
    String moduleDiName();
}
