/*
 * Callback that AdNetworkInitializer gives to AppLovinSdk.initializeSdk; it only writes a debug
 * line.
 */
package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

/** Logs that the AppLovin SDK has started. */
public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized() {
        Log.d("AppLovin", "initialized");
    }
}
