/*
 * Reports an ad quality violation for an image ad when given the Exception that caused it. It
 * passes along the interactor's API context and one of its tracking url lists, and the variant
 * fixed at construction picks which list.
 */
package ads.wiring;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;

public final class AdQualityViolationHandler
implements Consumer {
    public final int variant;
    /**
     * Every branch reads the context and url list from this interactor's i field and reports
     * through its j field at the moment accept runs.
     */
    public final ImageAdInteractor interactor;

    public AdQualityViolationHandler(ImageAdInteractor imageAdInteractor, int variant) {
        this.variant = variant;
        this.interactor = imageAdInteractor;
    }

    // variant 1 reports against the click tracking urls, the others against the impression tracking urls
    @Override
    public final void accept(Object object) {
        switch (this.variant) {
            case 0: {
                // The accepted object must be an Exception, or this cast throws.
                Exception exception = (Exception) object;
                interactor.j.handleAdQualityViolationIfRequired(interactor.i.getSomaApiContext(),
                        interactor.i.getImpressionTrackingUrls(), exception);
                return;
            }
            case 1: {
                Exception exception = (Exception) object;
                interactor.j.handleAdQualityViolationIfRequired(interactor.i.getSomaApiContext(),
                        interactor.i.getClickTrackingUrls(), exception);
                return;
            }
            default: {
                Exception exception = (Exception) object;
                interactor.j.handleAdQualityViolationIfRequired(interactor.i.getSomaApiContext(),
                        interactor.i.getImpressionTrackingUrls(), exception);
                return;
            }
        }
    }
}
