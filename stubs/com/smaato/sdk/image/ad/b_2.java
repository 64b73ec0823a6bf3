// Stand-in for the ad SDK's image presenter builder: ad object to interactor to presenter.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.util.fi.Function;

public abstract class b_2<T extends AdPresenter> implements AdPresenterBuilder {
    public final ResourceLoader resourceLoader;
    public final Function interactorFunction;
    public final Function presenterFunction;

    public b_2(Logger logger, ImageAdResponseParser parser, ResourceLoader resourceLoader, ImageAdPresenterBuilderAdQualityViolationUtils utils, Function interactorFunction, Function presenterFunction) {
        this.resourceLoader = resourceLoader;
        this.interactorFunction = interactorFunction;
        this.presenterFunction = presenterFunction;
    }

    @SuppressWarnings("unchecked")
    public T build(ImageAdObject adObject) {
        return (T) presenterFunction.apply(interactorFunction.apply(adObject));
    }
}
