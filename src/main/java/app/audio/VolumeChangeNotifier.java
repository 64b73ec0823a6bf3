/*
 * Calls onVolumeChange on each listener it is applied to, passing the stored volume and the
 * observer's c field.
 */
package app.audio;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;

public final class VolumeChangeNotifier implements Consumer
{
    public final AudioVolumeObserver observer;

    public final int volume;

    public VolumeChangeNotifier(final AudioVolumeObserver observer, final int volume) {
        super();
        this.observer = observer;
        this.volume = volume;
    }

    @Override
    public final void accept(final Object o) {
        ((AudioVolumeObserver.Listener) o).onVolumeChange(this.volume, this.observer.c);
    }
}
