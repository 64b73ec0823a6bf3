// Stand-in for the ad SDK's parser of a VAST container of repeated items: container and item tag names.
package com.smaato.sdk.video.vast.parser;

public final class ArrayXmlClassParser {
    public final String a;
    public final String b;

    public ArrayXmlClassParser(String containerName, String itemName) {
        this.a = containerName;
        this.b = itemName;
    }
}
