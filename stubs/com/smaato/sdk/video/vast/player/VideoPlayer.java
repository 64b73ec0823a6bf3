// Stand-in for the ad SDK's video player: keeps duration, position, volume and surface; decodes nothing.
package com.smaato.sdk.video.vast.player;

import android.view.Surface;

public class VideoPlayer {
    public interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }

    private final long duration;
    public long position;
    public float volume = 1.0f;
    public Surface surface;
    public boolean playing;
    public OnVolumeChangeListener volumeListener;

    public VideoPlayer(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPositionMillis() {
        return position;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (volumeListener != null) {
            volumeListener.onVolumeChanged(volume);
        }
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }
}
