/*
 * Delivers one stored rectangle to an MRAID interactor callback; the kind chooses whether it is
 * reported as current position, screen size, max size or default position.
 */
package app.richmedia.callbacks;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class RectChangeConsumer implements Consumer {

    public final int kind;
    public final Rect rect;

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                MraidInteractor.Callback callback = (MraidInteractor.Callback)object;
                callback.processCurrentPositionChange(rect);
                return;
            }
            case 1: {
                MraidInteractor.Callback callback = (MraidInteractor.Callback)object;
                callback.processScreenSizeChange(rect);
                return;
            }
            case 2: {
                MraidInteractor.Callback callback = (MraidInteractor.Callback)object;
                callback.processMaxSizeChange(rect);
                return;
            }
            // Kind 3 lands here, as does any value outside 0 to 2, so an unknown kind is reported
            // as a default-position change.
            default: {
                MraidInteractor.Callback callback = (MraidInteractor.Callback)object;
                callback.processDefaultPositionChange(rect);
            }
        }
    }

    /**
     * The rect is kept by reference and passed to the callback as it is.
     */
    public RectChangeConsumer(Rect rect, int kind) {
        this.kind = kind;
        this.rect = rect;
    }

}
