// Stand-in for the ad SDK's cookie manager: syncs web view cookies while the browser shows.
package com.smaato.sdk.core.browser;

import android.webkit.CookieManager;

public final class SmaatoCookieManager {
    private final CookieManager cookieManager;
    public boolean syncing;

    public SmaatoCookieManager(CookieManager cookieManager, CookieSyncManagerHolder holder) {
        this.cookieManager = cookieManager;
    }

    public void startSync() {
        syncing = true;
    }

    public void stopSync() {
        syncing = false;
    }

    public void forceCookieSync() {
        cookieManager.flush();
    }
}
