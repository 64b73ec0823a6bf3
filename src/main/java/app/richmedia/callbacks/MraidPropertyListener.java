/*
 * Receives MRAID property changes and, by kind, turns each new value into a call toward the
 * interactor. Most kinds wrap the value in a new ActionDispatcher, RectChangeConsumer or
 * ParseErrorCollector and hand it, together with interactor.c, to Objects.onNotNull. Kind 3 and
 * the fallback call the interactor directly instead. Each notification builds a new wrapper around
 * its own value.
 */
package app.richmedia.callbacks;

import app.ads.ParseErrorCollector;

import android.graphics.Rect;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import ad.dispatch.ActionDispatcher;

import java.util.List;

public final class MraidPropertyListener implements ChangeNotifier.Listener {
    public final int kind;
    public final MraidInteractor interactor;

    @Override
    public final void onNextValue(Object object) {
        // Any kind outside 0 to 10 reaches handleOrientationPropertiesChange after the switch, so
        // the value must then be an MraidOrientationProperties or the cast fails.
        switch (kind) {
            case 0: {
                MraidExposureProperties properties = (MraidExposureProperties)object;
                // The second ActionDispatcher argument is a fixed code per property: 22 for
                // exposure, 23 for location, 27 for app orientation, 24 for state and 25 for the
                // Boolean.
                Objects.onNotNull(interactor.c, new ActionDispatcher(properties, 22));
                return;
            }
            case 1: {
                MraidLocationProperties properties = (MraidLocationProperties)object;
                Objects.onNotNull(interactor.c, new ActionDispatcher(properties, 23));
                return;
            }
            case 2: {
                MraidAppOrientation orientation = (MraidAppOrientation)object;
                Objects.onNotNull(interactor.c, new ActionDispatcher(orientation, 27));
                return;
            }
            case 3: 
                interactor.b((MraidAudioVolumeLevel)object);
                return;
            // Listener kinds 4 to 7 map onto RectChangeConsumer kinds 0, 3, 1 and 2, that is
            // current position, default position, screen size and max size, so the numbers do not
            // match one to one.
            case 4: {
                Rect rect = (Rect)object;
                Objects.onNotNull(interactor.c, new RectChangeConsumer(rect, 0));
                return;
            }
            case 5: {
                Rect rect = (Rect)object;
                Objects.onNotNull(interactor.c, new RectChangeConsumer(rect, 3));
                return;
            }
            case 6: {
                Rect rect = (Rect)object;
                Objects.onNotNull(interactor.c, new RectChangeConsumer(rect, 1));
                return;
            }
            case 7: {
                Rect rect = (Rect)object;
                Objects.onNotNull(interactor.c, new RectChangeConsumer(rect, 2));
                return;
            }
            case 8: {
                MraidStateMachineFactory.State state = (MraidStateMachineFactory.State)object;
                Objects.onNotNull(interactor.c, new ActionDispatcher(state, 24));
                return;
            }
            case 9: {
                List list = (List)object;
                Objects.onNotNull(interactor.c, new ParseErrorCollector(list, 2));
                return;
            }
            case 10: {
                Boolean value = (Boolean)object;
                Objects.onNotNull(interactor.c, new ActionDispatcher(value, 25));
                return;
            }
        }
        interactor.handleOrientationPropertiesChange((MraidOrientationProperties)object);
    }

    /**
     * The listener keeps a reference to the interactor and reads interactor.c at each
     * notification, not at construction.
     */
    public MraidPropertyListener(MraidInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }
}
