// Stand-in for the ad SDK's presenter of a companion or icon: holds what it was created for.
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.Logger;

public class VastElementPresenter {
    public final Logger logger;
    public final Object scenario;
    public final ImpressionCountingType impressionCountingType;

    public VastElementPresenter(Logger logger, Object scenario, ImpressionCountingType impressionCountingType) {
        this.logger = logger;
        this.scenario = scenario;
        this.impressionCountingType = impressionCountingType;
    }
}
