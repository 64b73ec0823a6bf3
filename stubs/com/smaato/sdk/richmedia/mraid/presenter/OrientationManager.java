// Stand-in for the ad SDK's MRAID orientation manager: the pending screen orientation.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;

public final class OrientationManager {
    public Integer c;

    public void a(Context context, MraidOrientationProperties properties) {
        if ("portrait".equals(properties.forceOrientation)) {
            c = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if ("landscape".equals(properties.forceOrientation)) {
            c = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            c = properties.allowOrientationChange ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_LOCKED;
        }
    }
}
