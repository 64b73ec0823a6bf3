/*
 * Holds only a constructor that passes its arguments, in the same order, to AlienBannerListener,
 * whose failure handling loads the backup.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Listener of the ALIEN-V banner: when it fails, the backup network's banner takes its slot. */
public class AlienVideoAdListener extends AlienBannerListener {
    public AlienVideoAdListener(String backupNetwork, String backupId, Activity activity, RelativeLayout container) {
        super(backupNetwork, backupId, activity, container);
    }
}
