// Stand-in for the ad SDK's link handler: opens a URL with a view intent when an app can show it.
package com.smaato.sdk.core.linkhandler;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

public final class LinkHandler {
    private final Application application;

    public LinkHandler(Application application) {
        this.application = application;
    }

    public boolean handleUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (application.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            return false;
        }
        application.startActivity(intent);
        return true;
    }
}
