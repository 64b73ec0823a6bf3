// Stand-in for the ad SDK's image builder ad-quality helper.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.api.ApiParams;

public final class ImageAdPresenterBuilderAdQualityViolationUtils {
    public ImageAdPresenterBuilderAdQualityViolationUtils(ApiParams apiParams) {
    }
}
