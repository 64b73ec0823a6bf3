/*
 * Runs one of two actions against an image presenter a_2, chosen by kind. Kind 0 passes g's
 * current value to the content view task. Any other kind logs an invalid-URL error, sends h's
 * value an ImageAdEventConsumer of action 4 (onAdError), and then passes g's value to the
 * invalid-URL task. Each step is skipped when its value is null.
 */
package ads.wiring;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;

import imageview.ContentViewActions;

public final class ImageAdErrorRunnable implements Runnable {
  public final int kind;
  public final com.smaato.sdk.image.ad.a_2 imageAd;

  @Override
  public void run() {
    switch (this.kind) {
      case 0:
        Objects.onNotNull(this.imageAd.g.get(), ContentViewActions.contentViewTask);
        return;
      default:
        imageAd.b.error(LogDomain.AD, "The url seems to be invalid");
        Objects.onNotNull(imageAd.h.get(), new ImageAdEventConsumer(imageAd, 4));
        Objects.onNotNull(imageAd.g.get(), ContentViewActions.invalidUrlTask);
        return;
    }
  }
  
  public ImageAdErrorRunnable(com.smaato.sdk.image.ad.a_2 imageAd, int kind) {
    this.kind = kind;
    this.imageAd = imageAd;
  }
}
