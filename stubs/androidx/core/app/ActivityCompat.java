// Stand-in for androidx.core's ActivityCompat, on the framework's own calls.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No fallback below API 23, unlike the library's ActivityCompat.
        activity.requestPermissions(permissions, requestCode);
    }
}
