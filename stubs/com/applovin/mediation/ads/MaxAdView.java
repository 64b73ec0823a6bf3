// Stand-in for AppLovin MAX's banner view: shows the network's name when an ad unit id loads; an empty id fails.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends TextView {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only the id's emptiness decides the result; the MAX SDK requests an ad and can fail
            // any id.
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, "No ad unit id");
            } else {
                setText("AppLovin MAX " + format);
                listener.onAdLoaded(adUnitId);
            }
        });
    }
}
