package ads.wiring;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

/**
 * Runs one presenter event chosen by action. Action 0 destroys a visibility tracker; 1, 2 and 3
 * report TTL expiry, impression and click; any other value reports an error.
 */
public final class ImageAdEventConsumer implements Consumer {
  public final int action;
  public final com.smaato.sdk.image.ad.a_2 imageAd;

  @Override
  public void accept(Object obj) {
    // What obj is cast to depends on action. Passing a listener with action 0, or a tracker with
    // any other action, throws ClassCastException.
    switch (this.action) {
      case 0:
        com.smaato.sdk.image.ad.a_2 presenter = this.imageAd;
        VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
        // Throws NullPointerException here when the consumer was built with a null presenter,
        // before the tracker is touched.
        Objects.requireNonNull(presenter);
        visibilityTracker.destroy();
        presenter.f.set(null);
        return;
      case 1:
        com.smaato.sdk.image.ad.a_2 expiredPresenter = this.imageAd;
        AdPresenter.Listener listener = (BannerAdPresenter.Listener) obj;
        Objects.requireNonNull(expiredPresenter);
        listener.onTTLExpired(expiredPresenter);
        return;
      case 2:
        com.smaato.sdk.image.ad.a_2 impressedPresenter = this.imageAd;
        AdPresenter.Listener impressionListener = (BannerAdPresenter.Listener) obj;
        Objects.requireNonNull(impressedPresenter);
        impressionListener.onAdImpressed(impressedPresenter);
        return;
      case 3:
        com.smaato.sdk.image.ad.a_2 clickedPresenter = this.imageAd;
        AdPresenter.Listener clickListener = (BannerAdPresenter.Listener) obj;
        Objects.requireNonNull(clickedPresenter);
        clickListener.onAdClicked(clickedPresenter);
        return;
      default:
        // Every action outside 0 to 3 lands here, so an unexpected value is reported to the
        // listener as an error.
        com.smaato.sdk.image.ad.a_2 failedPresenter = this.imageAd;
        AdPresenter.Listener errorListener = (BannerAdPresenter.Listener) obj;
        Objects.requireNonNull(failedPresenter);
        errorListener.onAdError(failedPresenter);
        return;
    }
  }
  
  public ImageAdEventConsumer(com.smaato.sdk.image.ad.a_2 imageAd, int action) {
    this.action = action;
    this.imageAd = imageAd;
  }
}
