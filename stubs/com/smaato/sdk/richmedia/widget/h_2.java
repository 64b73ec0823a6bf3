// Stand-in for the ad SDK's pre-draw action of a resize: tells the resize listener.
package com.smaato.sdk.richmedia.widget;

public final class h_2 implements Runnable {
    private final ResizeManager manager;

    public h_2(ResizeManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.e != null) {
            manager.e.onResized(manager.d);
        }
    }
}
