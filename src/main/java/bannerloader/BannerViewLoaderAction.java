/*
 * Clears a finished state from the banner loader, and only when that state is still the loader's
 * current one.
 */
package bannerloader;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.Consumer;

/** Kind 1: the accepted load state is done with, so the loader clears it if it is still current. */
public final class BannerViewLoaderAction implements Consumer {
    public final int kind;
    public final BannerViewLoader loader;

    public BannerViewLoaderAction(BannerViewLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void accept(Object state) {
        // Compares by identity: only when loader.u is the very object accepted is it set to null,
        // and any other value of u stays as it is.
        if (loader.u == state) {
            loader.u = null;
        }
    }
}
