// Stand-in for the ad SDK's rich media response parser.
package com.smaato.sdk.richmedia.ad;

public final class RichMediaAdResponseParser {
}
