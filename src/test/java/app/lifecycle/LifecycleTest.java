/*
 * Checks two sets of lifecycle wiring: dispatchers that pick one callback of a Lifecycle.Observer
 * by an integer code and call it with their own lifecycle, and a tracker that keeps the provider
 * pointed at the current activity. deliverCodes runs codes 0 to 5 through one dispatcher kind and
 * turns the recorded calls into a comma list, so each assertion reads as that kind's code table.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    /** Logs each event as "event@lifecycle". */
    static final class Recorder implements Lifecycle.Observer {
        final List<String> events = new ArrayList<>();

        private void log(String event, Lifecycle lifecycle) {
            // The lifecycle's simple class name is kept so deliverCodes can check that the
            // dispatcher passed its own lifecycle object.
            events.add(event + "@" + lifecycle.getClass().getSimpleName());
        }

        @Override
        public void onCreate(Lifecycle lifecycle) {
            log("create", lifecycle);
        }

        @Override
        public void onStart(Lifecycle lifecycle) {
            log("start", lifecycle);
        }

        @Override
        public void onResume(Lifecycle lifecycle) {
            log("resume", lifecycle);
        }

        @Override
        public void onPause(Lifecycle lifecycle) {
            log("pause", lifecycle);
        }

        @Override
        public void onStop(Lifecycle lifecycle) {
            log("stop", lifecycle);
        }

        @Override
        public void onDestroy(Lifecycle lifecycle) {
            log("destroy", lifecycle);
        }
    }

    private static String deliverCodes(IntFunction<Consumer> dispatcher, String name) {
        Recorder recorder = new Recorder();
        for (int code = 0; code <= 5; code++) {
            dispatcher.apply(code).accept(recorder);
        }
        // Only the suffix of the expected lifecycle is removed; an event delivered with another
        // lifecycle would keep its suffix and fail the comparison.
        return String.join(",", recorder.events).replace("@" + name, "");
    }

    @Test
    public void eachDispatcherDeliversItsOwnCodeTable() {
        ActivityLifecycle activity = new ActivityLifecycle();
        AndroidXLifecycle androidX = new AndroidXLifecycle();
        LifecycleAdapter adapter = new LifecycleAdapter();
        ViewLifecycle view = new ViewLifecycle();
        // Read by position the string is the table: for ActivityLifecycleDispatcher code 0 is
        // stop, 1 resume, 2 start, 3 pause, 4 create and 5 destroy.
        assertEquals("stop,resume,start,pause,create,destroy",
                deliverCodes(code -> new ActivityLifecycleDispatcher(activity, code), "ActivityLifecycle"));
        assertEquals("destroy,stop,pause,resume,start,create",
                deliverCodes(code -> new AndroidXLifecycleDispatcher(androidX, code), "AndroidXLifecycle"));
        assertEquals("resume,destroy,stop,start,pause,create",
                deliverCodes(code -> new LifecycleAdapterDispatcher(adapter, code), "LifecycleAdapter"));
        // The view dispatcher maps code 0 to destroy and every code from 1 to 5 to resume.
        assertEquals("destroy,resume,resume,resume,resume,resume",
                deliverCodes(code -> new ViewLifecycleDispatcher(view, code), "ViewLifecycle"));
    }

    @Test
    public void theTrackerHoldsTheCurrentActivityUntilItPauses() {
        Application application = RuntimeEnvironment.getApplication();
        ActivityProvider provider = new ActivityProvider();
        application.registerActivityLifecycleCallbacks(new ActivityProviderTracker(provider));

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), provider.a.get());
        // The second activity is only created and started, yet after the first pauses the provider
        // reports the second; pausing the activity it reports, as done with second below, leaves
        // it empty.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        first.pause().stop();
        assertSame(second.get(), provider.a.get());
        second.resume().pause();
        assertNull(provider.a.get());
    }
}
