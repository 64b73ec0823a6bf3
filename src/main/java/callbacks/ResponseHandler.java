/*
 * Parses the config response into AdConfig and only then shows the splash ad.
 */
package callbacks;

import com.quasadex.guidbooks.ui.SplashActivity;

import config.AdConfig;

import org.json.JSONException;
import org.json.JSONObject;

/** Takes the downloaded config into AdConfig, then lets the splash show its ad; a config that is no JSON goes to the ErrorHandler. */
public class ResponseHandler {
    private final SplashActivity activity;

    public ResponseHandler(SplashActivity activity) {
        this.activity = activity;
    }

    public void onResponse(String response) {
        try {
            // Only the JSONObject constructor can throw here, so when the JSON is bad
            // AdConfig.apply never runs and every setting keeps its old value.
            AdConfig.apply(new JSONObject(response));
        } catch (JSONException e) {
            new ErrorHandler(activity).onErrorResponse(e);
            // The return skips showSplashAd, which leaves the move to the main screen to
            // ErrorHandler.
            return;
        }
        activity.showSplashAd();
    }
}
