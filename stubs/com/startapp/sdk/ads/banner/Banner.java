// Stand-in for StartApp's banner view: loads by itself (StartApp needs no unit id) and shows the network's name.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class Banner extends TextView {
    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        // Always succeeds and never calls onFailedToReceiveAd, unlike StartApp, which reports when
        // no ad is returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            setText("StartApp " + getClass().getSimpleName());
            listener.onReceiveAd(this);
        });
    }
}
