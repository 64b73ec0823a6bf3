// Stand-in for Google's Facebook mediation extras (a = the native-banner flag, a() = build).
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public class FacebookExtras {
    public static boolean a;

    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("native_banner", a);
        return bundle;
    }
}
