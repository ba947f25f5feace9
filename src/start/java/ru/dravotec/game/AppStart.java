package ru.dravotec.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.dravotec.game.repository.SectionsRepository;

/**
 * Starts the app in Robolectric, its host here: serves the content server stand-in's sections
 * (stubs/content/sections.json) on this machine, points the app at it, starts the manifest's launcher
 * activity and prints what the main screen shows. The tests start the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final String SAMPLE_SECTIONS = "stubs/content/sections.json";

    @Test
    public void start() throws Exception {
        MockWebServer server = serveSampleSections();
        Activity activity = startLauncher();
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.textTitle)).getText());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + tabs.getTabAt(i).getText());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        server.shutdown();
    }

    /** Serves the content server stand-in's sample sections on this machine and points the app at them. */
    public static MockWebServer serveSampleSections() throws Exception {
        return serveSections(new MockResponse().setBody(
                new String(Files.readAllBytes(Paths.get(SAMPLE_SECTIONS)), StandardCharsets.UTF_8)));
    }

    /** Serves the response as the sections list on this machine and points the app at it. */
    public static MockWebServer serveSections(MockResponse response) throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(response);
        server.start();
        System.setProperty(SectionsRepository.JSON_BASE_URL_PROPERTY, server.url("/").toString());
        return server;
    }

    /** Does the host's part (Firebase's init provider), starts the launcher activity and waits for its load. */
    public static Activity startLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, context.getPackageName() + ".firebaseinitprovider");
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        awaitIdle(activity.findViewById(R.id.progressBar));
        return activity;
    }

    /** Runs the main looper until the progress bar is hidden, or ten seconds have passed. */
    public static void awaitIdle(View progressBar) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (progressBar.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end);
    }
}
