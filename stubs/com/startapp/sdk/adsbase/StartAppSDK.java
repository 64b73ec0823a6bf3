// Stand-in for StartApp's SDK entry: keeps the app id and the consent it is given.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static String appId;
    public static Boolean userConsent;

    /**
     * returnAds is ignored in this stub, whereas StartApp uses it to turn return ads on or off.
     */
    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        userConsent = enabled;
    }
}
