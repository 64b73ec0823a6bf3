// Stand-in for the ad SDK's IAB consent storage.
package com.smaato.sdk.core.gdpr;

import android.content.SharedPreferences;

public final class IabCmpV2DataStorage {
    public final SharedPreferences preferences;

    public IabCmpV2DataStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
