/*
 * Runs its blocking I/O on whichever thread calls run(), and posts only the view update to the UI
 * thread through Threads.runOnUi.
 */
package androidx.emoji2.text;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Kind 11: loads the image at the uri for the native ad repository and shows it in the view on the
 * UI thread. http(s) images are fetched; other uris are opened through the content resolver.
 */
public final class NativeImageLoadTask implements Runnable {
    public final int kind;
    public final NativeAdRepository repository;
    public final Uri uri;
    public final ImageView view;

    public NativeImageLoadTask(NativeAdRepository repository, Uri uri, ImageView view, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.uri = uri;
        this.view = view;
    }

    @Override
    public final void run() {
        String scheme = uri.getScheme();
        // The scheme test is case-sensitive: only lower-case "http" and "https" use
        // URL.openStream, and every other uri goes to the content resolver. Try-with-resources
        // closes the stream either way.
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme) ? new URL(uri.toString()).openStream() : view.getContext().getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode, so the view then gets a null
            // bitmap instead of reaching the catch branch.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            Threads.runOnUi(() -> view.setImageBitmap(bitmap));
        } catch (IOException e) {
            // Clears the view so that a failed load does not leave an older image in place.
            Threads.runOnUi(() -> view.setImageDrawable(null));
        }
    }
}
