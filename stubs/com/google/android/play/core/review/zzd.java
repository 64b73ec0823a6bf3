// Stand-in for Play Core's ReviewManager (shrunk name zzd): the review flow completes and shows nothing.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class zzd {
    public int launchedFlows;

    public zzd(zzi client) {
    }

    /** requestReviewFlow. */
    public Task<ReviewInfo> b() {
        return Task.of(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launchedFlows++;
        return Task.of(null);
    }
}
