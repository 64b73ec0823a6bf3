// Stand-in for the ad SDK's HTTP call: a GET on a background thread.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.util.Threads;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Call {
    public final Request request;
    public volatile boolean cancelled;

    public Call(Request request) {
        this.request = request;
    }

    public void enqueue(Callback callback) {
        Threads.runOnBackgroundThread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                try (InputStream body = connection.getInputStream()) {
                    if (!cancelled) {
                        callback.onResponse(this, body);
                    }
                }
            } catch (Exception e) {
                callback.onFailure(this, e);
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
