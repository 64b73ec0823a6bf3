// Stand-in for the ad SDK's mediation response parser.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.log.Logger;

public final class CsmAdResponseParser {
    public CsmAdResponseParser(Logger logger) {
    }
}
