// Stand-in for the ad SDK's com.smaato.sdk.core.util.AssetUtils (reads a text file from the app's assets).
package com.smaato.sdk.core.util;

import android.app.Application;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetUtils {

    private AssetUtils() {
    }

    public static String getFileFromAssets(Application application, Logger logger, String fileName) {
        try (InputStream in = application.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            logger.error(LogDomain.AD, e, "Cannot read asset %s", fileName);
            return null;
        }
    }
}
