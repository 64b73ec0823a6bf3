// Stand-in for the ad SDK's factory of icon presenters.
package com.smaato.sdk.video.vast.widget.icon;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public class IconPresenterFactory {
    public VastElementPresenter create(Logger logger, VastMediaFileScenario scenario, ImpressionCountingType impressionCountingType) {
        return new VastElementPresenter(logger, scenario, impressionCountingType);
    }
}
