// Stand-in for the ad SDK's resize listener of a content view, telling the view's callback.
package com.smaato.sdk.richmedia.widget;

public final class n_2 implements ResizeManager.Listener {
    private final RichMediaAdContentView view;

    public n_2(RichMediaAdContentView view) {
        this.view = view;
    }

    @Override
    public void onResized(ClosableView closableView) {
        if (view.callback != null) {
            view.callback.onAdResized();
        }
    }

    @Override
    public void onResizeFailed(String error) {
        if (view.callback != null) {
            view.callback.onAdResizeFailed(error);
        }
    }
}
