/*
 * Carries one position and duration pair and passes both to e on the b_2.b_3 it receives;
 * PositionPollListener creates one for each poll whose position changed.
 */
package vast.player.internal;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ProgressConsumer implements Consumer {
    public final long position;
    public final long duration;

    // Direct constructor storage.
    public ProgressConsumer(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void accept(Object obj) {
        ((com.smaato.sdk.video.vast.player.b_2.b_3) obj).e(position, duration);
    }
}
