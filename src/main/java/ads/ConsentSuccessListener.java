/*
 * Runs when the consent-info update succeeds: reads the shared ConsentInformation and, if a form
 * is available, lets the User Messaging Platform load it and show it only while consent is still
 * required.
 */
package ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.quasadex.guidbooks.ui.MainActivity;

/** The consent state is known: the consent form is loaded and shown when one is required. */
public class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final MainActivity activity;

    public ConsentSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Throws NullPointerException if ConsentHelper.consentInformation has not been set.
        if (ConsentHelper.consentInformation.isConsentFormAvailable()) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> {
                // A null error means the form closed or was not needed; only a real error is
                // logged.
                if (error != null) {
                    Log.w("Consent", error.getMessage());
                }
            });
        }
    }
}
