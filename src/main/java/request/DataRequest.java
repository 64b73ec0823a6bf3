/*
 * Pairs a response and an error callback with a blocking GET of the config URL;
 * RequestQueueProvider calls fetch off the main thread and routes its outcome to the two handlers.
 */
package request;

import android.content.Context;
import android.preference.PreferenceManager;

import callbacks.ErrorHandler;
import callbacks.ResponseHandler;

import com.quasadex.simulasicatsoalcpns.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The GET of the app's config JSON: the answer goes to the ResponseHandler, a failure to the ErrorHandler. */
public class DataRequest {
    /** The app setting (default shared preferences) that holds the config URL. */
    public static final String URL_SETTING = "config_url";

    public final ResponseHandler responseHandler;
    public final ErrorHandler errorHandler;

    public DataRequest(ResponseHandler responseHandler, ErrorHandler errorHandler) {
        this.responseHandler = responseHandler;
        this.errorHandler = errorHandler;
    }

    /** The config URL: the setting config_url, else the string resource config_url. */
    public static String url(Context context) {
        // A saved config_url preference overrides the built-in string resource, which is used only
        // when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(URL_SETTING, context.getString(R.string.config_url));
    }

    String fetch(Context context) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url(context)).openConnection();
        // Ten-second connect and read timeouts bound the call; running out throws an IOException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            // Decodes the whole body as UTF-8; an HTTP error status makes getInputStream throw
            // IOException instead.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // Runs after the stream is closed and also on failure, releasing the connection.
            connection.disconnect();
        }
    }
}
