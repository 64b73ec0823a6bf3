// Stand-in for the AlienAds app-open ad (shrunk names g = load and show, j = the callback): reports when the ad is over.
package com.aliendroid.alienads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AlienOpenAds {
    /** The callback told when the open ad is over (shown and dismissed, or failed). */
    public static OnShowAdCompleteListener j;
    public static int shownCount;
    private static Activity activity;

    /** Gives the open ad the activity it shows over. */
    public static void init(Activity host) {
        activity = host;
    }

    public static void g(String unitId, boolean showWhenLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity != null && !unitId.isEmpty() && showWhenLoaded) {
                shownCount++;
            }
            if (j != null) {
                j.onShowAdComplete();
            }
        });
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
