// Stand-in for the ad SDK's VAST CompanionAds parser (its attribute converter).
package com.smaato.sdk.video.vast.parser;

import app.vast.parse.VastConverters;

public final class CompanionAdsParser {
    public static final VastConverters a = VastConverters.COMPANION_ADS;
}
