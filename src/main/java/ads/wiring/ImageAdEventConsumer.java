/*
 * Performs one action for an image presenter a_2, chosen by the action code. Code 0 destroys a
 * VisibilityTracker and then clears f. Codes 1 to 3 report TTL expiry, impression and click to a
 * banner listener. Any other code reports an ad error.
 */
package ads.wiring;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class ImageAdEventConsumer implements Consumer {
  public final int action;
  public final com.smaato.sdk.image.ad.a_2 imageAd;

  @Override
  public void accept(Object obj) {
    switch (this.action) {
      case 0:
        // obj must match the action code, a tracker for 0 and a listener otherwise, or the cast
        // throws ClassCastException.
        VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
        // Throws NullPointerException for a null imageAd before the tracker or listener is
        // touched.
        Objects.requireNonNull(imageAd);
        visibilityTracker.destroy();
        imageAd.f.set(null);
        return;
      case 1:
        AdPresenter.Listener listener = (BannerAdPresenter.Listener) obj;
        Objects.requireNonNull(imageAd);
        listener.onTTLExpired(imageAd);
        return;
      case 2:
        AdPresenter.Listener impressionListener = (BannerAdPresenter.Listener) obj;
        Objects.requireNonNull(imageAd);
        impressionListener.onAdImpressed(imageAd);
        return;
      case 3:
        AdPresenter.Listener clickListener = (BannerAdPresenter.Listener) obj;
        Objects.requireNonNull(imageAd);
        clickListener.onAdClicked(imageAd);
        return;
      // Action 4, which ImageAdErrorRunnable uses, lands here, as does any unlisted code.
      default:
        AdPresenter.Listener errorListener = (BannerAdPresenter.Listener) obj;
        Objects.requireNonNull(imageAd);
        errorListener.onAdError(imageAd);
        return;
    }
  }
  
  public ImageAdEventConsumer(com.smaato.sdk.image.ad.a_2 imageAd, int action) {
    this.action = action;
    this.imageAd = imageAd;
  }
}
