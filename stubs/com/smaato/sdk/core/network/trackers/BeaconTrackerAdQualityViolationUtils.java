// Stand-in for the ad SDK's beacon ad-quality helper, keeping the last reported violation.
package com.smaato.sdk.core.network.trackers;

import com.smaato.sdk.core.api.SomaApiContext;

import java.util.List;

public final class BeaconTrackerAdQualityViolationUtils {
    public List<String> reportedUrls;
    public Exception reportedException;

    public void handleAdQualityViolationIfRequired(SomaApiContext somaApiContext, List<String> urls, Exception exception) {
        reportedUrls = urls;
        reportedException = exception;
    }
}
