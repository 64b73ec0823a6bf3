// Stand-in for the ad SDK's MRAID sizes in dp and expand properties.
package com.smaato.sdk.richmedia.mraid.dataprovider;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeSender;

public final class MraidDataProvider {
    private final ChangeSender<Rect> maxSize = new ChangeSender<>(new Rect());
    private final ChangeSender<Rect> currentPosition = new ChangeSender<>(new Rect());
    public MraidExpandProperties expandProperties;

    public ChangeSender<Rect> getMaxSizeInDpChangeSender() {
        return maxSize;
    }

    public ChangeSender<Rect> getCurrentPositionInDpChangeSender() {
        return currentPosition;
    }

    public MraidExpandProperties getExpandProperties() {
        return expandProperties;
    }
}
