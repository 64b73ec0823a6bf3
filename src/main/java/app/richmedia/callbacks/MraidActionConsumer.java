/*
 * Routes MRAID actions, by kind, either to an interactor callback or to one of the interactor's
 * handle methods; kinds 2 and above cast the argument to a String.
 */
package app.richmedia.callbacks;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidActionConsumer implements Consumer {
    public final int kind;
    public final MraidInteractor interactor;

    @Override
    public final void accept(Object object) {
        // Kinds other than 0 to 4 fall through to handlePlayVideo after the switch.
        switch (kind) {
            case 0: {
                MraidInteractor.Callback callback = (MraidInteractor.Callback)object;
                callback.processExpand(interactor.o);
                return;
            }
            case 1: {
                MraidInteractor.Callback callback = (MraidInteractor.Callback)object;
                Rect maxSize = (Rect)interactor.a.getMaxSizeInDpChangeSender().getValue();
                // Kind 1 builds a container rectangle anchored at 0,0 from the max size; a 320 by
                // 480 max size gives Rect(0, 0, 320, 480), which is passed along with the current
                // position.
                Rect closeableContainer = new Rect(0, 0, maxSize.width(), maxSize.height());
                Rect rect = (Rect)interactor.a.getCurrentPositionInDpChangeSender().getValue();
                callback.processResize(rect, closeableContainer);
                return;
            }
            case 2:
                interactor.handleAddEventListener((String)object);
                return;
            case 3:
                interactor.handleUrlOpen((String)object);
                return;
            case 4:
                interactor.handleExpand((String)object);
                return;
        }
        interactor.handlePlayVideo((String)object);
    }

    public MraidActionConsumer(MraidInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }
}
