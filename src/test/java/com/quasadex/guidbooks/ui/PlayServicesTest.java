/*
 * Tests MainActivity's start-up checks against test doubles: in-app updates, the review flow, ad
 * consent, the licence check, and the storage permission that gates the start-up video ad.
 * AppUpdateManager exposes static fields that choose what update the double reports and record
 * what flow was started. Before each test those fields are reset to "no update". snackbar searches
 * the window's view tree, so tests can see whether the update bar is showing.
 */
package com.quasadex.guidbooks.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.launch;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import ads.ConsentHelper;

import alienvideo.AlienVideoAds;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.quasadex.simulasicatsoalcpns.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    /**
     * The update fields are static, so without this reset the values of one test would carry into
     * the next.
     */
    @Before
    public void noUpdate() {
        Screens.configure("{}");
        AppUpdateManager.updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        AppUpdateManager.flexibleUpdateAllowed = false;
        AppUpdateManager.installStatus = InstallStatus.UNKNOWN;
        AppUpdateManager.startedFlowRequestCode = 0;
        AppUpdateManager.updateCompleted = false;
    }

    /**
     * Depth-first search that returns the first SnackbarContentLayout found, or null. The loop
     * condition checks for ViewGroup on every pass, so leaf views skip the loop.
     */
    private static SnackbarContentLayout snackbar(View view) {
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SnackbarContentLayout found = snackbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SnackbarContentLayout snackbar(MainActivity main) {
        return snackbar(main.getWindow().getDecorView());
    }

    @Test
    public void noUpdateStartsNoFlow() {
        MainActivity main = launch(MainActivity.class, null);
        assertEquals(0, AppUpdateManager.startedFlowRequestCode);
        assertNull(snackbar(main));
    }

    @Test
    public void flexibleUpdateStartsTheFlowAndTheDownloadOffersTheRestart() {
        AppUpdateManager.updateAvailability = UpdateAvailability.UPDATE_AVAILABLE;
        AppUpdateManager.flexibleUpdateAllowed = true;
        MainActivity main = launch(MainActivity.class, null);
        // The flexible flow is started with request code 17326; zero means no flow was started. No
        // bar shows until a download is reported.
        assertEquals(17326, AppUpdateManager.startedFlowRequestCode);
        assertNull(snackbar(main));

        // Simulates the install-state callback; the restart bar appears only on DOWNLOADED.
        AppUpdateManager.reportInstallStatus(InstallStatus.DOWNLOADED);
        SnackbarContentLayout bar = snackbar(main);
        assertEquals("An update has just been downloaded.", bar.getMessageView().getText().toString());
        assertEquals("RESTART", bar.getActionView().getText().toString());
        assertEquals(main.getColor(R.color.colorPrimary), bar.getActionView().getCurrentTextColor());
        // Clicking RESTART completes the update and dismisses the bar.
        bar.getActionView().performClick();
        assertTrue(AppUpdateManager.updateCompleted);
        assertNull(snackbar(main));
    }

    /**
     * Three launches in one test; each launch reads the static update fields afresh.
     */
    @Test
    public void downloadedOrDeveloperTriggeredUpdateShowsTheSnackbarAtStart() {
        AppUpdateManager.updateAvailability = UpdateAvailability.UPDATE_AVAILABLE;
        AppUpdateManager.flexibleUpdateAllowed = true;
        AppUpdateManager.installStatus = InstallStatus.DOWNLOADED;
        assertNotNull(snackbar(launch(MainActivity.class, null)));

        // A developer-triggered update already in progress shows the bar but starts no new flow,
        // so the request code reset to 0 stays 0.
        AppUpdateManager.updateAvailability = UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        AppUpdateManager.installStatus = InstallStatus.DOWNLOADING;
        AppUpdateManager.startedFlowRequestCode = 0;
        assertNotNull(snackbar(launch(MainActivity.class, null)));
        assertEquals(0, AppUpdateManager.startedFlowRequestCode);

        // With flexible updates disallowed, no flow starts and no bar shows, even though
        // installStatus is still DOWNLOADING.
        AppUpdateManager.flexibleUpdateAllowed = false;
        AppUpdateManager.updateAvailability = UpdateAvailability.UPDATE_AVAILABLE;
        assertEquals(0, AppUpdateManager.startedFlowRequestCode);
        assertNull(snackbar(launch(MainActivity.class, null)));
    }

    @Test
    public void reviewInfoIsKeptAndTheReviewFlowLaunched() {
        MainActivity main = launch(MainActivity.class, null);
        assertNotNull(main.getReviewInfo());
        // launchedFlows on the activity's manager counts review flows started; one launch gives
        // exactly one.
        assertEquals(1, main.getManager().launchedFlows);
    }

    @Test
    public void admobNetworkRequestsConsent() {
        // ConsentHelper keeps the request parameters and consent information in static fields,
        // which lets the test read what MainActivity requested.
        Screens.configure("{adNetwork: 'ADMOB'}");
        launch(MainActivity.class, null);
        assertFalse(ConsentHelper.requestParameters.isTagForUnderAgeOfConsent());
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, ConsentHelper.consentInformation.getConsentStatus());
    }

    @Test
    public void licenceCheckFailsSavesItAndShowsTheDialogEvenFromTheStore() {
        Context app = RuntimeEnvironment.getApplication();
        // The install source is set to the Play Store, yet the licence check still fails here.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        MainActivity main = launch(MainActivity.class, null);
        // getBoolean defaults to true, so false proves the failed check was written to the
        // preferences.
        assertFalse(main.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE).getBoolean("valid_license", true));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("not licensed"));
    }

    @Test
    public void storagePermissionIsRequestedAndTheVideoAdFollowsItsBranches() {
        // Video mode '2' with an ad id enables the start-up video ad, which depends on the storage
        // permission.
        Screens.configure("{videoMode: '2', videoAdId: 'video-1'}");
        MainActivity main = launch(MainActivity.class, null);
        // The permission is requested with code 14445, and no ad is shown before the result
        // arrives.
        assertEquals(14445, shadowOf(main).getLastRequestedPermission().requestCode);
        assertNull(AlienVideoAds.startUpAd);

        // A denied result shows no ad; a later granted result with the same code shows it exactly
        // once.
        main.onRequestPermissionsResult(14445, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(AlienVideoAds.startUpAd);
        main.onRequestPermissionsResult(14445, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(1, AlienVideoAds.startUpAd.shownCount);

        // Resets the static ad, then grants the permission up front, so the next launch shows the
        // ad without asking. The last line clears it again so that no state is left for other
        // tests.
        AlienVideoAds.startUpAd = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch(MainActivity.class, null);
        assertEquals(1, AlienVideoAds.startUpAd.shownCount);
        AlienVideoAds.startUpAd = null;
    }
}
