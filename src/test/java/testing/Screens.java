/*
 * Static helpers used by every screen test. configure resets AdConfig to a full default set and
 * then applies a test's overrides. launch and follow build activities through their whole start-up
 * and idle the main looper. nextStarted pops the next started intent, waitUntil polls a condition
 * across threads, and texts collects what a view tree shows.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import config.AdConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers for the screen tests: the ad configuration, the main looper, started activities, shown texts. */
public final class Screens {
    /**
     * Lists every configuration key with its default value. Applying this first overwrites
     * whatever an earlier test left in AdConfig.
     */
    private static final String DEFAULTS = "{adNetwork:'', backupAdNetwork:'', initAppId:'', initAppKey:'', interstitialId:'',"
            + " backupInterstitialId:'', bannerId:'', backupBannerId:'', secondaryBannerId:'', secondaryBackupBannerId:'',"
            + " bannerMode:'1', forceClose:'', installer:'', router:'', safe:'', child:'', openAdSwitch:'0', openAdUnitId:'',"
            + " videoMode:'0', videoAdId:'', redirectApp:'0', redirectUrl:''}";

    /** The default configuration with the given values over it, as the config download applies it. */
    public static void configure(String json) {
        try {
            // Order matters: defaults first, then overrides, so any key the test omits keeps its
            // default. On malformed JSON the defaults are already applied when
            // IllegalArgumentException is thrown.
            AdConfig.apply(new JSONObject(DEFAULTS));
            AdConfig.apply(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void idle() {
        // Runs every task already due on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on other threads may have to finish first). */
    public static void waitUntil(BooleanSupplier condition) {
        // Up to 500 tries with a 10 ms sleep each, about 5 s of real time plus idle time, before
        // the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not reached");
    }

    public static Intent nextStarted() {
        // Each call removes the returned intent from the queue; null means nothing further was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through its start-up lifecycle; idle then runs what it posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Launches the activity that was started last, which must be of the given type. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        // Fails the test if the queued intent targets another class; with no queued intent,
        // getComponent throws NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** The texts that the view and its children show. */
    public static List<String> texts(View view) {
        // Texts come in depth-first order, parent before children. An invisible view contributes
        // nothing, not even from visible children.
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
