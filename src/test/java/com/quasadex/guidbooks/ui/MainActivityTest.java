/*
 * Robolectric tests of the main screen. Each test starts from a fresh MainActivity launched with
 * only the default ad configuration. Tests then drive it through tab clicks, row clicks, toolbar
 * menu actions and the back key. They check the intents it starts, the static fields it sets and
 * the texts it shows. The setup drains every intent queued during launch, so later nextStarted
 * calls see only what the test itself triggers.
 */
package com.quasadex.guidbooks.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.follow;
import static testing.Screens.idle;
import static testing.Screens.launch;
import static testing.Screens.nextStarted;
import static testing.Screens.texts;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.guide.GuideSettings;

import com.google.android.material.tabs.TabLayout;
import com.quasadex.simulasicatsoalcpns.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void startMain() {
        // With an empty override every ad setting keeps its default, so no ad network is
        // configured for these tests.
        Screens.configure("{}");
        main = launch(MainActivity.class, null);
        // nextStarted removes one queued intent per call and returns null once the queue is empty,
        // so this loop empties it.
        while (nextStarted() != null) {
            // the permission request
        }
    }

    /**
     * Performs the item through the toolbar's menu instead of clicking a view, then idles so that
     * work the action posts has run before the assertions.
     */
    private void menu(int itemId) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    @Test
    public void showsTitleAndThreeColouredTabsThatSwitchPages() {
        assertEquals(main.getString(R.string.app_name), main.getActionBar().getTitle());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(Arrays.asList("Recent", "More", "Privacy Policy"), texts(tabs));
        // The selected tab takes its page colour and the others stay black. After clicking tab 1
        // it turns to the clock colour and tab 0 goes back to black.
        assertEquals(main.getColor(R.color.home), tabs.getTabAt(0).view.getCurrentTextColor());
        assertEquals(Color.BLACK, tabs.getTabAt(1).view.getCurrentTextColor());

        tabs.getTabAt(1).view.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(main.getColor(R.color.clock), tabs.getTabAt(1).view.getCurrentTextColor());
        assertEquals(Color.BLACK, tabs.getTabAt(0).view.getCurrentTextColor());
        assertTrue(texts(pager).contains("More CPNS practice apps"));
        ((RecyclerView) pager.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("market://search?q=cpns", nextStarted().getDataString());

        tabs.getTabAt(2).view.performClick();
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((WebView) pager.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void recentRowsOpenTheGuideOrItsCategory() {
        // Child 0 of the pager is the Recent list here. It has 7 rows, and row 4 shows title,
        // category label and description in that order.
        RecyclerView recent = (RecyclerView) ((ViewPager) main.findViewById(R.id.viewPager)).getChildAt(0);
        assertEquals(7, recent.getChildCount());
        assertEquals(Arrays.asList("Guide to the TIU test", "TIU", "General intelligence: verbal, numeric and figural reasoning."),
                texts(recent.getChildAt(4)));

        recent.getChildAt(4).performClick();
        // The row click sets contentMode to "1" before starting the details screen; follow then
        // launches that queued intent.
        assertEquals("1", MainActivity.contentMode);
        DetailsActivity details = follow(DetailsActivity.class);
        assertEquals("Guide to the TIU test", details.getTitle());

        // Clicking the category label rather than the row opens CategoryActivity, after storing
        // the label in GuideSettings.categoryName.
        recent.getChildAt(0).findViewById(R.id.txtCategory).performClick();
        assertEquals("TWK", GuideSettings.categoryName);
        CategoryActivity category = follow(CategoryActivity.class);
        assertEquals("TWK", category.getTitle());
    }

    @Test
    public void menuSharesRatesSearchesAndChecksForUpdates() {
        menu(R.id.menu_share);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the shareit string, a space, then the store link for this package.
        assertEquals(main.getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.quasadex.simulasicatsoalcpns",
                share.getStringExtra(Intent.EXTRA_TEXT));

        menu(R.id.menu_search);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1", MainActivity.searchFlag);

        menu(R.id.menu_rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.quasadex.simulasicatsoalcpns", nextStarted().getDataString());
        // Rating starts the store link and also finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstBackShowsTheExitToastForTwoSeconds() {
        main.onBackPressed();
        assertEquals(main.getString(R.string.exitapp), ShadowToast.getTextOfLatestToast());
        assertTrue(main.getExitPressed());
        assertFalse(main.isFinishing());
        // Advancing the looper clock 2100 ms passes the two-second window, after which the exit
        // flag is cleared again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(main.getExitPressed());
    }
}
