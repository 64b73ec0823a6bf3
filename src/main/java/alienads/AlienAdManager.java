/*
 * Loads and shows the ALIEN-M interstitial and loads its two banner formats into a container the
 * caller gives. Each load wraps a supplier of one of the static listener fields in forward(), and
 * that wrapper reads the field again on every callback. Replacing or clearing a listener between
 * the load and its result therefore takes effect. The interstitial stays in a static field from
 * loadInterstitial until showInterstitial, and a later load replaces it.
 */
package alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.AlienAdListener;
import com.aliendroid.alienads.AlienAdView;
import com.aliendroid.alienads.AlienInterstitial;

import java.util.function.Supplier;

/**
 * The ALIEN-M network: its interstitial and banners. A result goes to the listener field as it
 * stands when the result comes, so a listener may be set just after the load call.
 */
public final class AlienAdManager {
    public static AlienAdListener listener;
    public static AlienAdListener bannerListener;
    public static AlienAdListener backupBannerListener;
    private static AlienInterstitial interstitial;

    public static void loadInterstitial(String unitId) {
        // Each call makes a new interstitial, so an earlier one that was loaded but not shown is
        // dropped from the field here.
        interstitial = new AlienInterstitial(unitId);
        interstitial.load(forward(() -> listener));
    }

    /** Shows the loaded interstitial; false when none is loaded. */
    public static boolean showInterstitial(Activity activity) {
        if (interstitial == null || !interstitial.isLoaded()) {
            return false;
        }
        interstitial.show(activity);
        return true;
    }

    public static void loadBanner(Activity activity, RelativeLayout container, String unitId) {
        load(activity, container, "ALIEN-M", unitId, () -> bannerListener);
    }

    /** The alternative-format banner. */
    public static void loadBackupBanner(Activity activity, RelativeLayout container, String unitId) {
        load(activity, container, "ALIEN-M rectangle", unitId, () -> backupBannerListener);
    }

    public static void load(Activity activity, RelativeLayout container, String name, String unitId, Supplier<AlienAdListener> listenerField) {
        AlienAdView banner = new AlienAdView(activity, name);
        // The view joins the container before its load starts, so it sits in the layout even if
        // the load later fails.
        container.addView(banner);
        banner.load(unitId, forward(listenerField));
    }

    /** Passes each result on to the listener that the field holds at that time. */
    public static AlienAdListener forward(Supplier<AlienAdListener> listenerField) {
        return new AlienAdListener() {
            @Override
            public void onAdLoaded() {
                // When the field is null the result is dropped; nothing is kept for a listener set
                // later.
                if (listenerField.get() != null) {
                    listenerField.get().onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(String error) {
                if (listenerField.get() != null) {
                    listenerField.get().onAdFailedToLoad(error);
                }
            }
        };
    }
}
