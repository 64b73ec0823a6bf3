/*
 * Sets the banner loader's auto-reload interval to the seconds given at construction, writing the
 * value exactly as given.
 */
package loaderactions;

import com.smaato.sdk.banner.widget.BannerViewLoader;

/** Kind 1: sets the loader's auto-reload interval, in seconds. */
public final class LoaderAction implements Runnable {
    public final int kind;
    public final BannerViewLoader loader;
    public final int seconds;

    public LoaderAction(BannerViewLoader loader, int seconds, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        loader.autoReloadPolicy.intervalSeconds = seconds;
    }
}
