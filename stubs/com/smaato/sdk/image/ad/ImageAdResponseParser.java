// Stand-in for the ad SDK's image response parser.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.log.Logger;

public final class ImageAdResponseParser {
    public ImageAdResponseParser(Logger logger) {
    }
}
