// Stand-in for the ad SDK's view of a companion or icon: reports a click on its web content as a view click.
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.widget.FrameLayout;

public class VastElementView extends FrameLayout {
    /** The element's pending content; cleared once it has been clicked. */
    public Object e;

    public VastElementView(Context context) {
        super(context);
    }

    public void onWebViewClicked(String url) {
        performClick();
    }
}
