// Stand-in for the ad SDK's closable container: a content frame and a close region at the top right.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ClosableView extends FrameLayout {
    public final ViewGroup b;
    public final View c;

    public ClosableView(Context context) {
        super(context);
        b = new FrameLayout(context);
        addView(b, new LayoutParams(-1, -1));
        c = new View(context);
        addView(c, new LayoutParams(50, 50, Gravity.TOP | Gravity.RIGHT));
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
