// Stand-in for the ad SDK's banner errors.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    AD_UNLOADED, INTERNAL_ERROR
}
