// Stand-in for an AlienAds banner: shows the network's name when a unit id loads; an empty id fails.
package com.aliendroid.alienads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AlienAdView extends TextView {
    private final String network;

    public AlienAdView(Context context, String network) {
        super(context);
        this.network = network;
    }

    public void load(String unitId, AlienAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                listener.onAdFailedToLoad("No unit id");
            } else {
                setText(network);
                listener.onAdLoaded();
            }
        });
    }
}
