// Stand-in for the ad SDK's video resizing: fits the media file's aspect ratio into the container.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.video.vast.model.MediaFile;

import vast.player.internal.LayoutSizeRunnable;

public final class VideoViewResizeManager {
    private final MediaFile mediaFile;

    private VideoViewResizeManager(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    public static VideoViewResizeManager create(MediaFile mediaFile) {
        return new VideoViewResizeManager(mediaFile);
    }

    public void resizeToContainerSizes(VideoPlayerView view, int width, int height) {
        int videoWidth = width;
        int videoHeight = height;
        if (mediaFile.width != null && mediaFile.height != null && mediaFile.width > 0 && mediaFile.height > 0) {
            float scale = Math.min(width / mediaFile.width, height / mediaFile.height);
            videoWidth = Math.round(mediaFile.width * scale);
            videoHeight = Math.round(mediaFile.height * scale);
        }
        Threads.runOnUi(new LayoutSizeRunnable(view, videoWidth, videoHeight, 0));
    }
}
