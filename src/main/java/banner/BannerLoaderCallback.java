/*
 * Detaches the banner loader from its view and halts auto-reload in one step.
 */
package banner;

import com.smaato.sdk.banner.widget.BannerViewLoader;

/** Kind 1: the loader's banner view is gone, so the loader lets go of it and stops auto-reload. */
public final class BannerLoaderCallback implements Runnable {
    public final int kind;
    public final BannerViewLoader loader;

    public BannerLoaderCallback(BannerViewLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Both fields are set on every run, so running the task twice leaves the same state.
        loader.o = null;
        loader.autoReloadPolicy.started = false;
    }
}
