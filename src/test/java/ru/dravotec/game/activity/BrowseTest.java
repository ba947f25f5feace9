/*
 * Drives the browsing screens in Robolectric against the sample sections served on this machine.
 * Every test starts with the launcher activity already loaded and shuts the server down
 * afterwards. The tests tap through the main screen's tab pages and follow each started intent
 * with Screens.next. They then check titles, adapter counts, the WebView's URL and text zoom, the
 * load-error path and the back arrow. The interstitial tests reset CountAdmob, open
 * CurrentFileActivity repeatedly and then watch which ad AdManager holds and whether it is loaded.
 */
package ru.dravotec.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.InterstitialAd;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import ru.dravotec.game.AppStart;
import ru.dravotec.game.BuildConfig;
import ru.dravotec.game.R;
import ru.dravotec.game.data.File;
import ru.dravotec.game.util.PreferenceUtil;

/** Categories, file lists, the page viewer and its interstitial. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private MockWebServer server;
    /**
     * The launcher activity after its sections have loaded; each test's setup builds a new one.
     */
    private Activity main;

    @Before
    public void startMain() throws Exception {
        server = AppStart.serveSampleSections();
        main = AppStart.startLauncher();
    }

    @After
    public void shutdown() throws Exception {
        server.shutdown();
    }

    @Test
    public void categoryTapOpensItsScreenWithItsFiles() {
        // In the sample sections the first page is a category list and the second a file list.
        ListView categories = page(0, ListView.class);
        categories.performItemClick(null, 0, 0);
        // Screens.next asserts that the started intent targets CurrentCategoryActivity, then
        // builds that activity from the intent.
        AppCompatActivity category = Screens.next(main, CurrentCategoryActivity.class);

        assertEquals("Настольные игры", category.getSupportActionBar().getTitle());
        RecyclerView files = Screens.find(category.findViewById(R.id.fragmentContainer), RecyclerView.class);
        // In the sample data the tapped category has two files, and each file is one adapter row.
        assertEquals(2, files.getAdapter().getItemCount());
        assertBackArrowFinishes(category);
    }

    @Test
    public void fileTapOpensViewerAtSavedZoom() {
        // Saved before the viewer is built, so the zoom it applies can be checked against 130
        // below.
        new PreferenceUtil(main).setTextSizePercent(130);
        RecyclerView files = page(1, RecyclerView.class);
        // The second row in layout order, which the expected title and URL below belong to.
        files.getChildAt(1).performClick();
        AppCompatActivity viewer = Screens.next(main, CurrentFileActivity.class);
        WebView webView = viewer.findViewById(R.id.webView);

        assertEquals("Лото", viewer.getSupportActionBar().getTitle());
        // The file's link is relative, so the viewer must load it appended to
        // BuildConfig.BASE_HTML_URL.
        assertEquals(BuildConfig.BASE_HTML_URL + "new/loto.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(130, webView.getSettings().getTextZoom());
        // Reports a failed load through the viewer's own WebViewClient; the viewer must then hide
        // the page and show the loading-error toast.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", "");
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(viewer.getString(R.string.errorLoading), ShadowToast.getTextOfLatestToast());
        assertBackArrowFinishes(viewer);
    }

    @Test
    public void viewerWithoutFileShowsError() {
        // Built with no intent and so no file extra, which must lead to the file error toast.
        Activity viewer = Robolectric.buildActivity(CurrentFileActivity.class).setup().get();
        assertEquals(viewer.getString(R.string.errorFile), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everySixthFileShowsLoadedInterstitialAndLoadsAnother() {
        // Starts counting from zero, so the five openings in the loop and the one after them line
        // up with the sixth-file rule.
        CountAdmob.resetCountAdb();
        InterstitialAd first = AdManager.getAd();
        File file = new File();
        file.setFileLink("new/domino.html");
        // Five openings must leave the same first ad in AdManager, still loaded.
        for (int i = 0; i < 5; i++) {
            Robolectric.buildActivity(CurrentFileActivity.class, CurrentFileActivity.getIntent(main, file, true)).setup();
        }
        assertSame(first, AdManager.getAd());
        assertTrue(first.isLoaded());

        // After the sixth opening the first ad is no longer loaded, and AdManager holds a
        // different ad that has loaded.
        Robolectric.buildActivity(CurrentFileActivity.class, CurrentFileActivity.getIntent(main, file, true)).setup();
        assertFalse(first.isLoaded());
        assertNotSame(first, AdManager.getAd());
        assertTrue(AdManager.getAd().isLoaded());
    }

    @Test
    public void sixthFileAsksAgainForAnInterstitialThatFailedToLoad() {
        CountAdmob.resetCountAdb();
        // A new InterstitialAd that was never loaded is put straight into AdManager's field, so it
        // is still unloaded when the sixth opening comes.
        InterstitialAd failed = new InterstitialAd(main);
        AdManager.interstitialAd = failed;
        File file = new File();
        for (int i = 0; i < 6; i++) {
            Robolectric.buildActivity(CurrentFileActivity.class, CurrentFileActivity.getIntent(main, file, true)).setup();
        }
        // Instead of showing the unloaded ad, the sixth opening must leave a new, loaded ad in
        // AdManager.
        assertNotSame(failed, AdManager.getAd());
        assertTrue(AdManager.getAd().isLoaded());
    }

    /**
     * Switches the pager and idles the main looper, so the page's fragment view exists before it
     * is searched for the wanted view type.
     */
    private <T extends View> T page(int position, Class<T> type) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.find(pager, type);
    }

    private static void assertBackArrowFinishes(Activity activity) {
        // android.R.id.home is the item id of the back arrow set up by ViewUtil.initToolbarBack.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
