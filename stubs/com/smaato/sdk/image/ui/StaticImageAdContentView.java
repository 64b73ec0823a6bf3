// Stand-in for the ad SDK's image ad view with its progress indicator.
package com.smaato.sdk.image.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class StaticImageAdContentView extends FrameLayout {
    public View.OnClickListener b;
    public final ProgressBar progressBar;

    public StaticImageAdContentView(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar);
    }

    public void showProgressIndicator(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
