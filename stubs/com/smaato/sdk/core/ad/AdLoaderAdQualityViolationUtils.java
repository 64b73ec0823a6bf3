// Stand-in for the ad SDK's ad-quality helper of the loader.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

public final class AdLoaderAdQualityViolationUtils {
    public final AdQualityViolationReporter reporter;

    public AdLoaderAdQualityViolationUtils(AdQualityViolationReporter reporter) {
        this.reporter = reporter;
    }
}
