/*
 * A command-line runner that shows what the app displays. main serves the default configuration
 * from a local ConfigServer and passes its URL in a system property. It then runs App through
 * JUnitCore, prints failure traces and exits with 0 on success or 1 otherwise. App.run stores the
 * URL, launches the splash and keeps following started activities until none appears for a while.
 * The print methods write each screen's visible texts, web pages, toolbar menu, showing dialog and
 * latest toast.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.quasadex.guidbooks.ui.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import request.DataRequest;
import server.ConfigServer;

/**
 * Starts the app on Robolectric beside the local config server: launches SplashActivity, lets the
 * main looper run, follows the activities that get started and prints what each screen shows.
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        // The server stays open for the whole JUnit run, because runClasses returns only once App
        // has finished.
        try (ConfigServer server = new ConfigServer(ConfigServer.defaultConfig())) {
            // JUnitCore creates App itself, so the URL reaches it through a system property rather
            // than a parameter.
            System.setProperty("start.configUrl", server.url());
            Result result = JUnitCore.runClasses(App.class);
            result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
            System.exit(result.wasSuccessful() ? 0 : 1);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class App {
        @Test
        public void run() throws InterruptedException {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(DataRequest.URL_SETTING, System.getProperty("start.configUrl")).commit();
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(screen);
            // The loop ends after 40 rounds in a row with no started activity; every start resets
            // the count. Each quiet round sleeps 50 ms of real time for background threads and
            // advances the looper 250 ms. Forty quiet rounds are therefore about 2 s of real time
            // and 10 s of looper time.
            for (int quietRounds = 0; quietRounds < 40; quietRounds++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) {
                    continue;
                }
                quietRounds = 0;
                // Intents without a component, such as implicit view intents, are only printed,
                // not launched.
                if (next.getComponent() == null) {
                    System.out.println("-> opens " + next);
                    continue;
                }
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    // The new screen is built with the started intent, so its extras reach it.
                    screen = Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                // Lets work the new screen posts run before its contents are printed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                print(screen);
            }
        }
    }

    /**
     * The latest toast is never cleared here, so one toast can be printed again under later
     * screens.
     */
    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog] " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * An invisible view is skipped together with its whole subtree. Text views with empty text
     * print nothing, and toolbar menu titles are joined with commas.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println(indent + "[web page] " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof Toolbar) {
            Menu menu = ((Toolbar) view).getMenu();
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < menu.size(); i++) {
                items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
            }
            System.out.println(indent + "[menu] " + items);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
