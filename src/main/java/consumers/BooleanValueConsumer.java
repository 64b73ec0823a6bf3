/*
 * Carries one muted flag to whichever target its kind selects.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

/**
 * Hands a muted flag on: kind 4 shows it on the VideoPlayerView, kind 5 tells the player model's
 * listener.
 */
public final class BooleanValueConsumer implements Consumer {
    public final boolean value;
    public final int kind;

    public BooleanValueConsumer(boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 4 casts the argument to VideoPlayerView, and every other kind casts it to b_2.b_3;
        // a mismatched argument throws ClassCastException. value is fixed at construction, so an
        // instance always passes the same flag.
        switch (this.kind) {
            case 4:
                ((VideoPlayerView) obj).setMuted(this.value);
                return;
            default:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) obj).onMuteChanged(this.value);
                return;
        }
    }
}
