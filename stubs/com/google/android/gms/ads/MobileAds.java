// Stand-in for Google Mobile Ads' MobileAds entry: records that the SDK was initialised.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        // Only records a flag; the real call starts the SDK.
        initialized = true;
    }
}
