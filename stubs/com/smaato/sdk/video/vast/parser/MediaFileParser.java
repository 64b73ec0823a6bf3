// Stand-in for the ad SDK's VAST MediaFile parser (its attribute converter).
package com.smaato.sdk.video.vast.parser;

import app.vast.parse.VastConverters;

public final class MediaFileParser {
    public static final VastConverters a = VastConverters.DELIVERY;
}
