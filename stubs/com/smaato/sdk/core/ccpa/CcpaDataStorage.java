// Stand-in for the ad SDK's CCPA storage.
package com.smaato.sdk.core.ccpa;

import android.content.SharedPreferences;

public final class CcpaDataStorage {
    public final SharedPreferences preferences;

    public CcpaDataStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
