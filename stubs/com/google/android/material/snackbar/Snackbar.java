// Stand-in for Material's Snackbar: a bar at the foot of its parent with a message and one action (shrunk names r, k, l).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    /** The two style attributes that pick the content layout. */
    public static final int[] r = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    private final ViewGroup parent;
    private final FrameLayout view;
    private int duration;

    public Snackbar(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
    }

    public ViewGroup getView() {
        return view;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** setAction with its label folded in: the action runs the listener and dismisses the bar. */
    public void k(View.OnClickListener listener) {
        Button action = ((SnackbarContentLayout) view.getChildAt(0)).getActionView();
        action.setText("RESTART");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            parent.removeView(view);
        });
    }

    /** show. */
    public void l() {
        // Shows at once and never times out, whatever the duration; Material animates the bar in
        // and dismisses it after the duration.
        parent.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }
}
