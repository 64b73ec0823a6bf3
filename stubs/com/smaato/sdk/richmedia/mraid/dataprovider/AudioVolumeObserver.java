// Stand-in for the ad SDK's MRAID audio volume observer: knows the music stream's maximum volume.
package com.smaato.sdk.richmedia.mraid.dataprovider;

import android.content.Context;
import android.media.AudioManager;

public class AudioVolumeObserver {
    public interface Listener {
        void onVolumeChange(int volume, int maxVolume);
    }

    public final int c;

    public AudioVolumeObserver(Context context) {
        c = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
}
