/*
 * Drives the guide screens end to end under Robolectric, using the testing.Screens helpers to
 * launch activities, follow the next started one, drain the looper and wait for conditions. State
 * passes between screens through static fields (GuideSettings.categoryName,
 * MainActivity.adSetting, contentMode and lastScreen, GuideAdapter.filteredItems), so a test sets
 * these before launching and restores any it changes. Search-list row positions feed
 * openFromSearch, and the detail screen shown depends on the row clicked. Favourites go through
 * FavoriteStore, so toggles remain visible to a later screen.
 */
package com.quasadex.guidbooks.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.follow;
import static testing.Screens.idle;
import static testing.Screens.launch;
import static testing.Screens.texts;
import static testing.Screens.waitUntil;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.GuideAdapter;
import app.guide.GuideSettings;

import com.quasadex.simulasicatsoalcpns.R;

import java.util.Arrays;
import java.util.List;

import model.GuideItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import tabs.FavoriteStore;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {
    @Before
    public void configure() {
        // Runs before every test so each starts from the same configuration, whatever an earlier
        // test changed.
        Screens.configure("{}");
    }

    private static RecyclerView list(android.app.Activity activity) {
        return activity.findViewById(R.id.recguide);
    }

    /**
     * Rows without a title view, such as the ad row, are skipped. A title view with no text adds
     * "" so positions stay visible in the result.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.txtTitle);
            if (title != null) {
                titles.add(texts(title).isEmpty() ? "" : texts(title).get(0));
            }
        }
        return titles;
    }

    /**
     * The row index refers to the unfiltered search list, since no query has been typed when the
     * search screen opens.
     */
    private static DetailsActivity openFromSearch(int row) {
        SearchActivity search = launch(SearchActivity.class, null);
        list(search).getChildAt(row).performClick();
        return follow(DetailsActivity.class);
    }

    @Test
    public void categoryListsItsGuidesWithAnAdRowAndTheArrowCloses() {
        // The category is set through the static field before launch; the activity takes its title
        // and contents from it.
        GuideSettings.categoryName = "TWK";
        CategoryActivity category = launch(CategoryActivity.class, null);
        assertEquals("TWK", category.getTitle());
        RecyclerView list = list(category);
        // Five rows: row 3 holds the banner, so guides take rows 0 to 2 and 4.
        assertEquals(5, list.getChildCount());
        assertNotNull(list.getChildAt(3).findViewById(R.id.layBanner));
        assertEquals(Arrays.asList("Guide to the TWK test", "TWK", "National insight: Pancasila, the constitution and state history."),
                texts(list.getChildAt(0)));

        list.getChildAt(4).performClick();
        Intent details = Screens.nextStarted();
        // The position extra is the raw row index, ad row included. Row 4 therefore sends 4, not
        // 3.
        assertEquals(4, details.getIntExtra("position", -1));
        assertEquals("0", MainActivity.contentMode);
        assertEquals("The 1945 Constitution", launch(DetailsActivity.class, details).getTitle());

        // With ads off, the same adapter binds row 0 as an empty item and row 1 as a guide. The
        // finally block restores "1" so other tests see ads again.
        MainActivity.adSetting = "0";
        try {
            GuideAdapter adapter = (GuideAdapter) list.getAdapter();
            RecyclerView.ViewHolder reused = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(reused, 0);
            assertTrue(texts(reused.itemView).isEmpty());
            adapter.onBindViewHolder(reused, 1);
            assertEquals("TWK practice questions", texts(reused.itemView).get(0));
        } finally {
            MainActivity.adSetting = "1";
        }

        ((Toolbar) category.findViewById(R.id.toolbar)).getNavigationView().performClick();
        assertEquals("1", MainActivity.lastScreen);
        assertTrue(category.isFinishing());
    }

    @Test
    public void searchFiltersTheGuidesAsTheUserTypes() {
        SearchActivity search = launch(SearchActivity.class, null);
        // All seven guides show before any query.
        assertEquals(7, list(search).getChildCount());
        SearchView searchView = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();

        type(searchView, "Guide");
        List<String> guides = Arrays.asList("Guide to the TWK test", "Guide to the TIU test", "Guide to the TKP test");
        waitUntil(() -> titles(list(search)).equals(guides));
        // Lower-case "guide" gives the same three titles, so matching ignores case.
        type(searchView, "guide");
        waitUntil(() -> titles(list(search)).equals(guides));
        // The intermediate query is not waited on; only the narrower query that follows must leave
        // just the TIU guide.
        type(searchView, "guide to the t");
        type(searchView, "guide to the tiu");
        waitUntil(() -> titles(list(search)).equals(Arrays.asList("Guide to the TIU test")));
        type(searchView, "guide");
        waitUntil(() -> titles(list(search)).equals(guides));
        type(searchView, "xyz");
        // A query with no match empties the list, and clearing the query brings back all seven
        // rows.
        waitUntil(() -> list(search).getChildCount() == 0);
        type(searchView, "");
        waitUntil(() -> list(search).getChildCount() == 7);

        ((Toolbar) search.findViewById(R.id.toolbar)).getNavigationView().performClick();
        assertEquals("0", MainActivity.lastScreen);
        assertTrue(search.isFinishing());
    }

    private static void type(SearchView searchView, String query) {
        // Passing false changes the text without submitting, so only the live filter runs.
        searchView.setQuery(query, false);
        idle();
    }

    @Test
    public void filterMatchesTitleDescriptionOrCategory() {
        launch(SearchActivity.class, null);
        GuideAdapter adapter = (GuideAdapter) list(launch(SearchActivity.class, null)).getAdapter();
        filter(adapter, "constitution");
        assertEquals(Arrays.asList(1, 4), ids());
        filter(adapter, "tkp");
        assertEquals(Arrays.asList(7), ids());
        filter(adapter, "five principles");
        assertEquals(Arrays.asList(3), ids());
    }

    private static void filter(GuideAdapter adapter, String query) {
        // Filtering runs off the calling thread and replaces the static list with a new object.
        // Waiting for the reference to change detects completion even when the contents stay
        // equal.
        List<GuideItem> before = GuideAdapter.filteredItems;
        adapter.getFilter().filter(query);
        waitUntil(() -> GuideAdapter.filteredItems != before);
    }

    private static List<Integer> ids() {
        return GuideAdapter.filteredItems.stream().map(item -> item.id).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void detailsShowsTheGuideInItsWebView() {
        DetailsActivity details = openFromSearch(0);
        assertEquals("Guide to the TWK test", details.getTitle());
        WebView web = details.findViewById(R.id.webviewGuide);
        // Row 0 loads a bundled asset file by URL. Row 1 instead loads inline HTML with a style
        // block prepended that caps image width at the view.
        assertEquals("file:///android_asset/guides/twk.html", shadowOf(web).getLastLoadedUrl());
        ImageView header = details.findViewById(R.id.imgDetail);
        waitUntil(() -> header.getDrawable() != null);

        DetailsActivity html = openFromSearch(1);
        assertTrue(shadowOf((WebView) html.findViewById(R.id.webviewGuide)).getLastLoadDataWithBaseURL().data
                .startsWith("<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><h2>TWK practice</h2>"));
    }

    @Test
    public void webViewErrorsDownloadsBackAndFullscreenVideo() {
        DetailsActivity details = openFromSearch(2);
        WebView web = details.findViewById(R.id.webviewGuide);

        // Error -2 shows the connection toast and blanks the page.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", "https://example.invalid/");
        assertEquals("please activate internet !! ", ShadowToast.getTextOfLatestToast());
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());

        // A download start shows a toast and enqueues exactly one DownloadManager request.
        shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1/guide.pdf", "", "", "application/pdf", 10);
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());

        shadowOf(web).setCanGoBack(true);
        // The key listener is read through reflection from View's listener holder, because View
        // has no public getter for it.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(web, "getListenerInfo"), "mOnKeyListener");
        // With back history available, the back key is consumed and goes back once.
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        FrameLayout decor = (FrameLayout) details.getWindow().getDecorView();
        View video = new View(details);
        boolean[] hidden = {false};
        // Showing a custom view attaches it to the decor view, and the default poster is non-null
        // only while it is shown. Hiding it detaches the view and calls the stored callback.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(decor, video.getParent());
        assertNotNull(chrome.getDefaultVideoPoster());
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden[0]);
        assertNull(chrome.getDefaultVideoPoster());
    }

    @Test
    public void favouriteToggleIsKeptAcrossStores() {
        DetailsActivity details = openFromSearch(5);
        ImageView favorite = details.findViewById(R.id.imgFav);
        // The image tag mirrors the favourite state, "gray" when not saved and "red" when saved.
        assertEquals("gray", favorite.getTag());
        favorite.performClick();
        assertEquals("red", favorite.getTag());
        List<GuideItem> saved = new FavoriteStore().getFavorites(details);
        // The stored favourite equals the item at row 5 of the filtered list, the same row that
        // was opened.
        assertEquals(Arrays.asList(GuideAdapter.filteredItems.get(5)), saved);

        DetailsActivity again = openFromSearch(5);
        ImageView favoriteAgain = again.findViewById(R.id.imgFav);
        // A new details screen reads the store, so the earlier save shows as "red". Clicking again
        // removes the item, which leaves the store empty.
        assertEquals("red", favoriteAgain.getTag());
        favoriteAgain.performClick();
        assertEquals("gray", favoriteAgain.getTag());
        assertTrue(new FavoriteStore().getFavorites(again).isEmpty());
    }
}
