/*
 * Adds nothing to AlienBannerListener except a constructor that takes the activity second and
 * reorders the arguments for the superclass.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Listener of the ALIEN-M alternative-format banner: when it fails, the backup network's banner takes its slot. */
public class AlienBannerAd extends AlienBannerListener {
    public AlienBannerAd(String backupNetwork, Activity activity, String backupId, RelativeLayout container) {
        super(backupNetwork, backupId, activity, container);
    }
}
