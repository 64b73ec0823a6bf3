// Stand-in for StartApp's interstitial: an ad always loads (StartApp needs no unit id); showing records that it was shown.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public static int shownCount;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onReceiveAd(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            shownCount++;
            ready = false;
        }
    }

    /** Shows an ad straight away. */
    public static void showAd(Context context) {
        // Nothing is displayed here, only counted, whereas StartApp opens an interstitial.
        shownCount++;
    }
}
