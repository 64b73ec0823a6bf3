// Stand-in for the ad SDK's MRAID resize manager: the view, its container, the max size and a listener.
package com.smaato.sdk.richmedia.widget;

import android.graphics.Rect;
import android.view.View;

public final class ResizeManager {
    public final Rect b;
    public final View c;
    public final ClosableView d;
    public Listener e;

    public ResizeManager(View view, ClosableView closableView, Rect maxSize) {
        this.b = maxSize;
        this.c = view;
        this.d = closableView;
    }

    public void a(String error) {
        if (e != null) {
            e.onResizeFailed(error);
        }
    }

    public interface Listener {
        void onResized(ClosableView closableView);

        void onResizeFailed(String error);
    }
}
