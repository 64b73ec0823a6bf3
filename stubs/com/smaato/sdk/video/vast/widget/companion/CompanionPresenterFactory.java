// Stand-in for the ad SDK's factory of companion presenters.
package com.smaato.sdk.video.vast.widget.companion;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public class CompanionPresenterFactory {
    public VastElementPresenter create(Logger logger, VastScenario scenario, ImpressionCountingType impressionCountingType) {
        return new VastElementPresenter(logger, scenario, impressionCountingType);
    }
}
