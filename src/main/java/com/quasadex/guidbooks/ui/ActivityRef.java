package com.quasadex.guidbooks.ui;

/**
 * Immutable wrapper around one SplashActivity. The field is set once in the constructor.
 */
public final class ActivityRef {
    public final SplashActivity activity;

    public ActivityRef(SplashActivity activity) {
        this.activity = activity;
    }
}
