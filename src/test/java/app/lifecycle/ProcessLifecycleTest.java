/*
 * Checks that ProcessLifecycleCallbacks turn activity events into process-wide foreground and
 * background reports. Foreground is reported at once when the first activity starts, while
 * background waits on the main looper for 700 ms after the last stop, so a quick switch between
 * activities does not report background.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleTest {

    private final List<String> events = new ArrayList<>();

    {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner(new ProcessLifecycleOwner.Listener() {
            @Override
            public void onFirstActivityStarted() {
                events.add("foreground");
            }

            @Override
            public void onLastActivityStopped() {
                events.add("background");
            }
        });
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ProcessLifecycleCallbacks(owner));
    }

    @Test
    public void reportsForegroundThenBackgroundAfterTheDelay() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Arrays.asList("foreground"), events);
        activity.pause().stop();
        // At 699 ms after the stop nothing has fired; one more millisecond reaches 700 and the
        // background report runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(699));
        assertEquals(Arrays.asList("foreground"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("foreground", "background"), events);

        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Arrays.asList("foreground", "background", "foreground"), events);
    }

    @Test
    public void switchingActivitiesStaysInTheForeground() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The second activity started before the first stops, so this stop is not the last one and
        // no background report follows it.
        first.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        second.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("foreground", "background"), events);
    }
}
