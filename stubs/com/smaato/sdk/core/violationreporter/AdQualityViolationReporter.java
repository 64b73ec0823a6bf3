// Stand-in for the ad SDK's ad-quality violation reporter.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;

public final class AdQualityViolationReporter {
    public final String url;

    public AdQualityViolationReporter(Logger logger, SimpleHttpClient client, a_2 reportHelper, String url) {
        this.url = url;
    }
}
