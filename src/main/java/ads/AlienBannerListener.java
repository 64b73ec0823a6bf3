/*
 * Keeps the slot and backup details from construction and, on failure, passes them to
 * AdBannerLoader.loadBackup, which clears the slot and loads the backup network's banner. Success
 * does nothing.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.AlienAdListener;

/** Listener of an AlienAds banner: when it fails, the backup network's banner takes its slot. */
public class AlienBannerListener implements AlienAdListener {
    /**
     * The final fields are set once, so one listener instance serves exactly one slot and one
     * backup.
     */
    private final String backupNetwork;
    private final String backupId;
    private final Activity activity;
    private final RelativeLayout container;

    public AlienBannerListener(String backupNetwork, String backupId, Activity activity, RelativeLayout container) {
        this.backupNetwork = backupNetwork;
        this.backupId = backupId;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // Every failure, whatever its error text, leads to the same single fallback.
        AdBannerLoader.loadBackup(activity, container, backupNetwork, backupId);
    }
}
