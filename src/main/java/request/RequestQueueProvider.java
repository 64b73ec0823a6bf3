/*
 * Runs DataRequests one at a time on a single shared daemon thread and posts each result or error
 * back to the main looper.
 */
package request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's request queue: requests run one after another off the main thread, their results come back on it. */
public final class RequestQueueProvider {
    /**
     * Static, so every provider shares one thread and requests from all callers queue in order;
     * daemon, so it never keeps the process alive.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "requests");
        thread.setDaemon(true);
        return thread;
    });
    private final Context context;

    private RequestQueueProvider(Context context) {
        this.context = context;
    }

    public static RequestQueueProvider get(Context context) {
        // Keeps the application context, so queued work holds no Activity; each call returns a
        // fresh provider over the same executor.
        return new RequestQueueProvider(context.getApplicationContext());
    }

    public void add(DataRequest request) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                String response = request.fetch(context);
                mainThread.post(() -> request.responseHandler.onResponse(response));
            } catch (IOException | RuntimeException e) {
                mainThread.post(() -> request.errorHandler.onErrorResponse(e));
            }
        });
    }
}
