/*
 * Tests the main screen's loading in Robolectric. Each test runs against a MockWebServer that
 * AppStart points the app at, and the After method shuts that server down, so every test must
 * assign server. The cases are a good load, an offline device, a failed or malformed response, and
 * a response that arrives after the activity is destroyed. tabNames renders the tab titles as one
 * bracketed, comma-separated string, so each screen's tabs can be checked in a single comparison.
 */
package ru.dravotec.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ru.dravotec.game.AppStart;
import ru.dravotec.game.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MockWebServer server;

    @After
    public void shutdown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsOneTabPerListOfEachSectionWithBannerAndTokenLog() throws Exception {
        server = AppStart.serveSampleSections();
        Activity activity = AppStart.startLauncher();

        assertEquals("Игры", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
        // One tab per list that a section has, so a section with both categories and files gives
        // two tabs; two of the tabs share a title here.
        assertEquals("[Правила, Новое, Разное, Разное]", tabNames(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // A non-null background on adView is what this test takes as the banner being set up.
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        // No push token exists under Robolectric, so the app is expected to log the literal text
        // token = null under the tag token.
        assertTrue(ShadowLog.getLogsForTag("token").stream().anyMatch(log -> log.msg.equals("token = null")));
    }

    @Test
    public void offlineShowsToastAndAsksNothing() throws Exception {
        // A server still runs, so the request count at the end can prove that nothing was fetched.
        server = AppStart.serveSections(new MockResponse().setBody("[]"));
        Context context = RuntimeEnvironment.getApplication();
        // With a null active network, InternetUtils.deviceIsOnline returns false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity activity = AppStart.startLauncher();

        assertEquals(context.getString(R.string.noInternetConnection), ShadowToast.getTextOfLatestToast());
        assertEquals("[]", tabNames(activity));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void serverErrorOrBadJsonShowsErrorAndHidesProgress() throws Exception {
        // An HTTP 500 and a body that is not a valid sections list; both must reach the same error
        // path.
        for (MockResponse response : new MockResponse[] {
                new MockResponse().setResponseCode(500), new MockResponse().setBody("{\"sectionName\": 1")}) {
            // Clears the previous case's toast, so the check below sees only this case's toast.
            ShadowToast.reset();
            server = AppStart.serveSections(response);
            Activity activity = AppStart.startLauncher();

            assertEquals(activity.getString(R.string.errorLoading), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
            assertEquals("[]", tabNames(activity));
            // Each case shuts its own server here, because the next case replaces the field.
            server.shutdown();
        }
    }

    @Test
    public void loadEndingAfterScreenIsDestroyedLeavesItAlone() throws Exception {
        // The 300 ms body delay keeps the load running while the activity is destroyed.
        server = AppStart.serveSections(new MockResponse().setBody("[]").setBodyDelay(300, TimeUnit.MILLISECONDS));
        FirebaseApp.clearInstancesForTest();
        // MainActivity is built directly here rather than through AppStart.startLauncher, so
        // Firebase is set up by hand first.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        // Blocks until the request arrives, which proves that the load began before the wait.
        server.takeRequest();
        // Sleeps well past the body delay so the response is in, then runs the main looper so any
        // pending delivery happens.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        // No adapter on the pager means the late result was not applied to the destroyed screen.
        assertNull(((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter());
    }

    private static String tabNames(Activity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Puts a separator before every title but the first: titles A and B give A, B, which
            // becomes [A, B].
            names.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
        }
        return "[" + names + "]";
    }
}
