/*
 * Holds one ActivityRef in a final field set by its constructor.
 */
package com.quasadex.guidbooks.ui;

public final class ActivityRefHolder {
    public final ActivityRef activityRef;
    public ActivityRefHolder(ActivityRef activityRef) {
        this.activityRef = activityRef;
    }
}
