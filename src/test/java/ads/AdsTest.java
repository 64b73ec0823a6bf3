/*
 * Runs the app's screens under Robolectric to check ad behaviour from start to end. It covers
 * which networks start at launch, which banner format fills the list slot and the details screen,
 * how a failing primary network hands over to the backup, and when an interstitial is shown. Each
 * test passes a JSON-like configuration to Screens.configure before launching an activity. Ad
 * state lives in static fields of InterstitialAds, InterstitialAdCache and AppSetup.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testing.Screens.launch;
import static testing.Screens.texts;
import static testing.Screens.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import alienads.AlienAdManager;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.GuideSettings;

import cache.InterstitialAdCache;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.quasadex.guidbooks.ui.CategoryActivity;
import com.quasadex.guidbooks.ui.DetailsActivity;
import com.quasadex.guidbooks.ui.MainActivity;
import com.quasadex.guidbooks.ui.SplashActivity;
import com.quasadex.simulasicatsoalcpns.R;

import config.AdConfig;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import setup.AppSetup;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Names both a primary and a backup network with ids for each, so start-up loads two
     * interstitials.
     */
    private static final String ADMOB_WITH_FACEBOOK = "{adNetwork: 'ADMOB', backupAdNetwork: 'FACEBOOK', interstitialId: 'i1',"
            + " backupInterstitialId: 'fb-i', bannerId: 'b1', backupBannerId: 'fb-b', secondaryBannerId: 'r1'}";

    @Before
    public void noLoadedAds() {
        // These statics outlive a single test, so they are reset before each one to keep an
        // earlier test's loaded ads from leaking in.
        InterstitialAds.interstitialDue = false;
        InterstitialAds.admobInterstitial = null;
        InterstitialAds.facebookInterstitial = null;
        InterstitialAds.startAppAd = null;
        InterstitialAdCache.cachedAds = null;
    }

    /** The texts of the ad slot (the first ad row) of the TWK category. */
    private static View adSlot(String config) {
        Screens.configure(config);
        GuideSettings.categoryName = "TWK";
        RecyclerView list = launch(CategoryActivity.class, null).findViewById(R.id.recguide);
        // Lets pending main-looper work finish so the ad row is filled before its child is read.
        Screens.idle();
        return list.getChildAt(3);
    }

    private static Activity startMainAndLoadInterstitials(String config) {
        Screens.configure(config);
        MainActivity main = launch(MainActivity.class, null);
        // Blocks until both the primary and the backup interstitial are loaded, which the tap test
        // below needs.
        waitUntil(() -> InterstitialAds.admobInterstitial != null && InterstitialAds.facebookInterstitial.isAdLoaded());
        return main;
    }

    @Test
    public void startUpInitialisesBothNetworksAndPreloadsTheirInterstitials() {
        startMainAndLoadInterstitials(ADMOB_WITH_FACEBOOK);
        assertTrue(MobileAds.initialized);
        assertTrue(AudienceNetworkAds.initialized);
    }

    @Test
    public void alienMediumStartUpLoadsItsInterstitialAndTheBackupNetworks() {
        Screens.configure("{adNetwork: 'ALIEN-M', backupAdNetwork: 'STARTAPP', interstitialId: 'a1'}");
        MainActivity main = launch(MainActivity.class, null);
        waitUntil(() -> InterstitialAds.startAppAd != null && InterstitialAds.startAppAd.isReady());
        // The first show is expected to succeed and a second immediate show to fail.
        assertTrue(AlienAdManager.showInterstitial(main));
        assertFalse(AlienAdManager.showInterstitial(main));
    }

    @Test
    public void listSlotShowsABannerOrTheAlternativeFormat() {
        // Banner mode "1" puts a standard banner in layBanner and leaves the rectangle placeholder
        // empty. Mode "0" fills the placeholder from the secondary id.
        View banner = adSlot("{adNetwork: 'FACEBOOK', bannerMode: '1', bannerId: 'fb1'}");
        assertEquals(Arrays.asList("Facebook BANNER_HEIGHT_50"), texts(banner.findViewById(R.id.layBanner)));
        assertTrue(texts(banner.findViewById(R.id.fl_adplaceholder)).isEmpty());

        View rectangle = adSlot("{adNetwork: 'FACEBOOK', bannerMode: '0', secondaryBannerId: 'fb2'}");
        assertEquals(Arrays.asList("Facebook RECTANGLE_HEIGHT_250"), texts(rectangle.findViewById(R.id.fl_adplaceholder)));
    }

    @Test
    public void failedPrimaryBannerHandsTheSlotToTheBackupNetwork() {
        // An empty primary banner id makes the primary network fail, so the backup network's
        // banner must fill the slot.
        View slot = adSlot("{adNetwork: 'IRON', backupAdNetwork: 'ADMOB', bannerId: '', backupBannerId: 'ad1'}");
        assertEquals(Arrays.asList("AdMob banner"), texts(slot.findViewById(R.id.layBanner)));

        View alien = adSlot("{adNetwork: 'ALIEN-M', backupAdNetwork: 'APPLOVIN-M', bannerMode: '0', secondaryBannerId: '', secondaryBackupBannerId: 'max1'}");
        assertEquals(Arrays.asList("AppLovin MAX BANNER"), texts(alien.findViewById(R.id.fl_adplaceholder)));
    }

    @Test
    public void detailsBannerFollowsTheBannerMode() {
        Screens.configure("{adNetwork: 'APPLOVIN-M', bannerMode: '1', bannerId: 'm1', secondaryBannerId: 'm2'}");
        GuideSettings.categoryName = "TWK";
        // The category screen is launched first because the details screen is opened from the
        // chosen category.
        launch(CategoryActivity.class, null);
        assertEquals(Arrays.asList("AppLovin MAX BANNER"), texts(launch(DetailsActivity.class, null).findViewById(R.id.layBanner)));
        Screens.configure("{adNetwork: 'APPLOVIN-M', bannerMode: '0', bannerId: 'm1', secondaryBannerId: 'm2'}");
        assertEquals(Arrays.asList("AppLovin MAX MREC"), texts(launch(DetailsActivity.class, null).findViewById(R.id.layBanner)));
    }

    @Test
    public void guideTapShowsTheLoadedInterstitialOrLeavesItToDetails() {
        startMainAndLoadInterstitials(ADMOB_WITH_FACEBOOK);
        GuideSettings.categoryName = "TWK";
        RecyclerView list = launch(CategoryActivity.class, null).findViewById(R.id.recguide);
        // With a primary interstitial loaded, the tap shows it once, clears interstitialDue and
        // still starts the details screen.
        list.getChildAt(0).performClick();
        assertEquals(DetailsActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals(1, InterstitialAds.admobInterstitial.shownCount);
        assertFalse(InterstitialAds.interstitialDue);

        // With no primary interstitial, the tap only sets interstitialDue. Launching details then
        // shows the backup interstitial and clears the flag.
        InterstitialAds.admobInterstitial = null;
        list.getChildAt(1).performClick();
        Intent details = Screens.nextStarted();
        assertTrue(InterstitialAds.interstitialDue);
        launch(DetailsActivity.class, details);
        assertEquals(1, InterstitialAds.facebookInterstitial.shownCount);
        assertFalse(InterstitialAds.interstitialDue);
    }

    @Test
    public void appForegroundFollowsStartAndStop() {
        // Starting and stopping one activity must flip the shared foreground flag both ways.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start();
        assertTrue(AppSetup.appForeground.isForeground);
        splash.stop();
        assertFalse(AppSetup.appForeground.isForeground);
        // checkParameter is expected to throw NullPointerException for a null value.
        assertThrows(NullPointerException.class, () -> AdConfig.checkParameter(null, "this$0"));
    }
}
