// Stand-in for Facebook Audience Network's banner view: shows the network's name when a placement id loads; an empty id fails.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only an empty id fails; Audience Network requests an ad and can fail any id.
            if (placementId.isEmpty()) {
                listener.onError(this, new AdError("No placement id"));
            } else {
                setText("Facebook " + adSize);
                listener.onAdLoaded(this);
            }
        });
    }
}
