/*
 * Marks the banner loader's auto-reload policy as started when run, with no other step.
 */
package banner;

import com.smaato.sdk.banner.widget.BannerViewLoader;

/** Kind 2: starts the loader's auto-reload. */
public final class BannerLoaderAction implements Runnable {
    public final int kind;
    public final BannerViewLoader loader;

    public BannerLoaderAction(BannerViewLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.autoReloadPolicy.started = true;
    }
}
