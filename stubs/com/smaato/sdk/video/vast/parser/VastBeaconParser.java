// Stand-in for the ad SDK's VAST beacon parser (its element name).
package com.smaato.sdk.video.vast.parser;

public final class VastBeaconParser {
    public final String a;

    public VastBeaconParser(String elementName) {
        this.a = elementName;
    }
}
