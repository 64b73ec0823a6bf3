// Stand-in for the ad SDK's merged consumer: kind 3 sets an icon click-through, kind 8 reports a tap to the player.
package com.smaato.sdk.richmedia.widget;

import android.view.MotionEvent;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.player.b_2;

public final class c_2 implements Consumer {
    private final Object target;
    private final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        if (kind == 3) {
            ((IconClicks.Builder) target).setIconClickThrough((String) obj);
        } else {
            MotionEvent event = (MotionEvent) target;
            Objects.onNotNull(((b_2) obj).g, listener -> listener.onTap(event.getX(), event.getY()));
        }
    }
}
