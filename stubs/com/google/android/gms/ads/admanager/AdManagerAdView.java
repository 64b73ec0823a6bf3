// Stand-in for Google Ad Manager's banner view (behaves as the AdMob stand-in, under its own name).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context);
        network = "Google Ad Manager";
    }
}
