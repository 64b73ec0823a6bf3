/*
 * Delivers one banner event to the view's listener.
 */
package banner;

import com.smaato.sdk.banner.widget.BannerView;

/** Tells the banner view's listener one event: action 1 loaded, 2 impression, 3 clicked, 4 TTL expired. */
public final class BannerViewTask implements Runnable {
    public final int action;
    public final BannerView view;

    public BannerViewTask(BannerView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when it is built, so whichever listener is
        // set at that time gets the event. If none is set, the event is dropped.
        BannerView.EventListener listener = view.eventListener;
        if (listener == null) {
            return;
        }
        switch (action) {
            case 1:
                listener.onAdLoaded(view);
                return;
            case 2:
                listener.onAdImpression(view);
                return;
            case 3:
                listener.onAdClicked(view);
                return;
            // Any action other than 1 to 3 reaches onAdTTLExpired, so an unknown action is
            // reported as expiry.
            default:
                listener.onAdTTLExpired(view);
        }
    }
}
