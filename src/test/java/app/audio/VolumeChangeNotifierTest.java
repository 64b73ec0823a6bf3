/*
 * Checks that VolumeChangeNotifier calls each listener it is given at once with its fixed volume,
 * here 7, and the music stream's maximum.
 */
package app.audio;

import static org.junit.Assert.assertEquals;

import android.media.AudioManager;

import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VolumeChangeNotifierTest {
    @Test
    public void listenersHearVolumeAndMaximum() {
        AudioVolumeObserver observer = new AudioVolumeObserver(RuntimeEnvironment.getApplication());
        // The maximum is read from the same AudioManager stream rather than written down, so the
        // expectation matches whatever the test environment reports.
        int max = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        List<String> heard = new ArrayList<>();
        VolumeChangeNotifier notifier = new VolumeChangeNotifier(observer, 7);
        notifier.accept((AudioVolumeObserver.Listener) (volume, maxVolume) -> heard.add(volume + "/" + maxVolume));
        notifier.accept((AudioVolumeObserver.Listener) (volume, maxVolume) -> heard.add("second " + volume));
        assertEquals(List.of("7/" + max, "second 7"), heard);
    }
}
