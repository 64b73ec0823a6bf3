/*
 * Forwards an interactor's impression event to a presenter's listener, branching on kind. Kind 0
 * treats the presenter as an a_2: when h holds a value, it passes that value to
 * ImageAdEventConsumer action 2, which calls onAdImpressed. Other kinds treat it as a c_2 and pass
 * h itself to PresenterListenerNotifier action 3.
 */
package ads.wiring;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.ImageAdInteractor;

public final class ImageAdImpressionCallback implements ImageAdInteractor.Callback {
  public final int kind;
  public final BaseAdPresenter presenter;

  @Override
  public void onImpressionTriggered() {
    switch (this.kind) {
      case 0:
        // A presenter of the wrong type for its kind makes this cast throw ClassCastException.
        com.smaato.sdk.image.ad.a_2 imagePresenter = (com.smaato.sdk.image.ad.a_2) this.presenter;
        Objects.onNotNull(imagePresenter.h.get(), new ImageAdEventConsumer(imagePresenter, 2));
        return;
      default:
        com.smaato.sdk.image.ad.c_2 interstitialPresenter = (com.smaato.sdk.image.ad.c_2) this.presenter;
        // Unlike the a_2 branch, h is passed as is, without a get call.
        Objects.onNotNull(interstitialPresenter.h, new PresenterListenerNotifier(interstitialPresenter, 3));
        return;
    }
  }
  
  public ImageAdImpressionCallback(BaseAdPresenter baseAdPresenter, int kind) {
    this.kind = kind;
    this.presenter = baseAdPresenter;
  }
}
