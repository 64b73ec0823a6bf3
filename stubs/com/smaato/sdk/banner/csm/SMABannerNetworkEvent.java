// Stand-in for the ad SDK's mediated banner network adapter.
package com.smaato.sdk.banner.csm;

import android.content.Context;

import java.util.Map;

public interface SMABannerNetworkEvent {
    void requestBanner(Context context, Object listener, Map serverParams, Map extras);

    void onDestroy();
}
