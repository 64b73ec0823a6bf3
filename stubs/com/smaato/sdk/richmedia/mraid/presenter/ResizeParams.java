// Stand-in for the ad SDK's MRAID resize request in pixels.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

public final class ResizeParams {
    public final Rect maxSizeRectInPx;
    public final Rect resizeRectInPx;

    public ResizeParams(Rect maxSizeRectInPx, Rect resizeRectInPx) {
        this.maxSizeRectInPx = maxSizeRectInPx;
        this.resizeRectInPx = resizeRectInPx;
    }
}
