// Stand-in for the ad SDK's request-info provider.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;

public final class RequestInfoProvider {
    public final DataCollector dataCollector;
    public final Object systemInfo;

    public RequestInfoProvider(DataCollector dataCollector, SomaGdprDataSource gdpr, SomaLgpdDataSource lgpd, SdkConfiguration configuration, Object systemInfo) {
        this.dataCollector = dataCollector;
        this.systemInfo = systemInfo;
    }
}
