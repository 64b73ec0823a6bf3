/*
 * A singleton hands out Request objects through load. into then decodes the image on one of two
 * daemon pool threads and posts the result back to the main looper. Decoding picks the source from
 * the path's prefix. On success the bitmap is set before onSuccess is called; a caught failure
 * only calls onError.
 */
package images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image (an http(s) URL, a file:///android_asset/ path or a file path) into an ImageView off
 * the main thread. On failure the view stays as it is.
 */
public final class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();
    private static final String ASSET_PREFIX = "file:///android_asset/";
    /**
     * The threads are daemons named "images", so the pool does not keep the process alive. At most
     * two images decode at once, and the rest wait in the queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2, task -> {
        Thread thread = new Thread(task, "images");
        thread.setDaemon(true);
        return thread;
    });

    public static ImageLoader get() {
        return instance;
    }

    public Request load(String path) {
        return new Request(path);
    }

    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    public static final class Request {
        private final String path;

        Request(String path) {
            this.path = path;
        }

        public void into(ImageView view, Callback callback) {
            Context context = view.getContext();
            // A Handler on the main looper lets into be called from any thread while the view is
            // still touched only on the main thread.
            Handler mainThread = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                try {
                    Bitmap bitmap = decode(context, path);
                    mainThread.post(() -> {
                        view.setImageBitmap(bitmap);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    // A null path, a bad URL or data that is not an image ends up here. With a
                    // null callback the failure is dropped without a report.
                    if (callback != null) {
                        mainThread.post(() -> callback.onError(e));
                    }
                }
            });
        }
    }

    static Bitmap decode(Context context, String path) throws IOException {
        InputStream in = path.startsWith(ASSET_PREFIX) ? context.getAssets().open(path.substring(ASSET_PREFIX.length()))
                : path.startsWith("http://") || path.startsWith("https://") ? new URL(path).openStream()
                : new FileInputStream(path);
        // try-with-resources closes the stream both when a bitmap is returned and when an
        // exception is thrown.
        try (in) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode; throwing an IOException sends
            // that case to the callback's onError.
            if (bitmap == null) {
                throw new IOException("Not an image: " + path);
            }
            return bitmap;
        }
    }
}
