/*
 * Adapts three different two-argument callbacks to one BiConsumer, with kind choosing how target,
 * a and b are cast and used. Kind 0 treats target as a NativeAdRepository and schedules image
 * loading for a Uri and ImageView. Kind 1 forwards two strings for an MraidPresenterImpl. Any
 * other kind reports an ad violation to a RichMediaAdContentView.Callback. A target that does not
 * match its kind fails with ClassCastException.
 */
package app.ad;

import android.net.Uri;
import android.widget.ImageView;

import androidx.emoji2.text.NativeImageLoadTask;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.util.Objects;

import app.mraid.StringPairConsumer;

public final class DispatchingBiConsumer implements BiConsumer {

    public final int kind;
    public final Object target;

    public DispatchingBiConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object a, Object b) {

        switch (kind) {
            case 0: {
                NativeAdRepository repo = (NativeAdRepository) target;
                Uri uri = (Uri) a;
                ImageView view = (ImageView) b;
                Objects.requireNonNull(repo);
                // The repository, Uri and ImageView go to a NativeImageLoadTask run through
                // Threads.runOnBackgroundThread; the requireNonNull above makes a null repository
                // fail here, on the caller's thread, rather than inside that task.
                Threads.runOnBackgroundThread(new NativeImageLoadTask(repo, uri, view, 11));
                break;
            }
            case 1: {
                MraidPresenterImpl presenter = (MraidPresenterImpl) target;
                String first = (String) a;
                String second = (String) b;
                // The two strings are wrapped in a StringPairConsumer and given to onNotNull
                // together with the presenter's x field, so the pair is handed on only when x is
                // present.
                com.smaato.sdk.core.util.Objects.onNotNull(presenter.x, new StringPairConsumer(first, second, 0));
                break;
            }
            default: {
                RichMediaAdContentView.Callback callback = (RichMediaAdContentView.Callback) target;
                callback.onAdViolation((String) a, (String) b);
                break;
            }
        }
    }
}
