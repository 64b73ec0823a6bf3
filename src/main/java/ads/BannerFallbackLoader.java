/*
 * Mirrors four of AdBannerLoader's loaders but asks for rectangle sizes, reusing its
 * package-private google, facebook and max helpers and its StartApp listener. Failures are
 * therefore handled the same way: AdBannerLoader.loadBackup fills the slot with the backup
 * network's standard banner, not a rectangle.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdFormat;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Mrec;

/**
 * Loads a network's alternative format, a medium rectangle, into an ad slot; when it fails, the
 * backup network's banner takes the slot.
 */
public final class BannerFallbackLoader {
    public static void loadAdmobBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId,
            String forceClose, String installer, String router, String safe, String child) {
        AdBannerLoader.google(activity, container, backupNetwork, bannerId, backupId, new AdView(activity), AdSize.MEDIUM_RECTANGLE);
    }

    public static void loadFacebookBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId) {
        AdBannerLoader.facebook(activity, container, backupNetwork, bannerId, backupId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
    }

    public static void loadAppLovinMaxBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupId) {
        AdBannerLoader.max(activity, container, backupNetwork, bannerId, backupId, MaxAdFormat.MREC);
    }

    public static void loadStartAppBanner(Activity activity, RelativeLayout container, String backupNetwork, String backupId) {
        // Mrec is the StartApp rectangle view. Like the banner, it gets the shared failure
        // listener and no id.
        container.addView(new Mrec(activity, AdBannerLoader.startAppListener(activity, container, backupNetwork, backupId)));
    }
}
