package com.quasadex.guidbooks.ui;

import com.aliendroid.alienads.AlienOpenAds;

/**
 * Immutable wrapper around one SplashActivity. The field is set once in the constructor. As the
 * open ad's callback it goes on to the main screen when the ad is over.
 */
public final class ActivityRef implements AlienOpenAds.OnShowAdCompleteListener {
    public final SplashActivity activity;

    public ActivityRef(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowAdComplete() {
        activity.startMainAfterDelay();
    }
}
