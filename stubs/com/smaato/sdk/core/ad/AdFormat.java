// Stand-in for the ad SDK's ad formats.
package com.smaato.sdk.core.ad;

public enum AdFormat {
    CSM, STATIC_IMAGE, RICH_MEDIA, VIDEO, INTERSTITIAL
}
