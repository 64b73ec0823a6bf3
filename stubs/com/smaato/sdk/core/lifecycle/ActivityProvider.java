// Stand-in for the ad SDK's com.smaato.sdk.core.lifecycle.ActivityProvider (holds the current activity weakly).
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityProvider {
    /** The current activity; never null, empty while there is none. */
    public WeakReference<Activity> a = new WeakReference<>(null);
}
