/*
 * Tests how the splash screen downloads the ad configuration from a local ConfigServer and always
 * moves on to MainActivity. Each test stores the server URL in the default preferences before
 * building the activity. The download runs off the main thread, so awaitNextScreen keeps advancing
 * the main looper until an activity start is queued. The tests then check the AdConfig fields the
 * response filled, or the defaults left in place when the download fails, the JSON is bad or there
 * is no network.
 */
package com.quasadex.guidbooks.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.configure;
import static testing.Screens.nextStarted;
import static testing.Screens.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.aliendroid.alienads.AlienOpenAds;

import config.AdConfig;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import request.DataRequest;
import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Holds the intent found inside the waitUntil lambda, which cannot assign a local variable.
     */
    private final AtomicReference<Intent> started = new AtomicReference<>();

    private void startSplash(String configUrl) {
        // commit writes synchronously, so the URL is stored before the activity is built and reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(DataRequest.URL_SETTING, configUrl).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /**
     * Each round advances the looper clock 500 ms, so delayed posts such as a splash delay run.
     * waitUntil fails the test after 500 rounds without a started activity.
     */
    private Intent awaitNextScreen() {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            started.set(nextStarted());
            return started.get() != null;
        });
        return started.get();
    }

    @Test
    public void downloadedConfigFillsAdConfigAndTheOpenAdLeadsToMain() throws Exception {
        configure("{}");
        // shownCount is a static running total, so the check compares against its value before the
        // test.
        int openAdsShown = AlienOpenAds.shownCount;
        try (ConfigServer server = new ConfigServer("{adNetwork: 'IRON', backupAdNetwork: 'STARTAPP', bannerMode: '0',"
                + " backupBannerId: 'b2', openAdSwitch: '1', openAdUnitId: 'open-1'}")) {
            startSplash(server.url());
            assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        }
        assertEquals(openAdsShown + 1, AlienOpenAds.shownCount);
        // One configured network fills adNetwork, selectedNetwork and network. The backup network
        // fills both appKey and appId.
        assertEquals("IRON", AdConfig.adNetwork);
        assertEquals("IRON", AdConfig.selectedNetwork);
        assertEquals("IRON", AdConfig.network);
        assertEquals("STARTAPP", AdConfig.appKey);
        assertEquals("STARTAPP", AdConfig.appId);
        assertEquals("0", AdConfig.useBannerLayout);
        assertEquals("b2", AdConfig.bannerAltId);
    }

    @Test
    public void serverDownOrBadJsonGoesOnToMainWithTheDefaults() throws Exception {
        configure("{}");
        // After configure every public AdConfig field is non-null; a failure names the field.
        for (Field field : AdConfig.class.getFields()) {
            assertNotNull(field.getName(), field.get(null));
        }
        // Nothing listens on port 1 of the loopback address, so the connection fails and the
        // splash still reaches MainActivity.
        startSplash("http://127.0.0.1:1/config.json");
        assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());

        // The response lacks its closing brace, so parsing fails. No open ad is shown and
        // adNetwork keeps its empty default.
        try (ConfigServer server = new ConfigServer("{adNetwork: 'IRON', openAdSwitch: '1'")) {
            int openAdsShown = AlienOpenAds.shownCount;
            startSplash(server.url());
            assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
            assertEquals(openAdsShown, AlienOpenAds.shownCount);
            assertEquals("", AdConfig.adNetwork);
        }
    }

    @Test
    public void withoutNetworkNothingIsRequestedAndMainFollows() throws Exception {
        configure("{}");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so the server is never asked and
        // the defaults remain.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try (ConfigServer server = new ConfigServer("{adNetwork: 'IRON'}")) {
            startSplash(server.url());
            assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
            assertEquals("", AdConfig.adNetwork);
        }
    }
}
