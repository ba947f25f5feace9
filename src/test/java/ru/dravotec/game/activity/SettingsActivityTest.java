/*
 * Robolectric tests for the settings screen, opened from the launcher's settings icon. They check
 * that the saved text size and push flag appear on open, that the size dialog saves its value when
 * closed by button or cancel and that the file viewer's zoom follows it, that the push row toggles
 * the stored flag, and that each link row starts the expected intent. Before each test a mock
 * server answers with an empty list and preferences are set to 120% with push off, and the server
 * is shut down after each test.
 */
package ru.dravotec.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.dravotec.game.AppStart;
import ru.dravotec.game.R;
import ru.dravotec.game.data.File;
import ru.dravotec.game.util.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Created anew for every test in setup and closed in shutdown.
     */
    private MockWebServer server;
    private SettingsActivity settings;
    private PreferenceUtil preferences;

    @Before
    public void openSettingsFromMain() throws Exception {
        // An empty JSON array lets the launcher start with no sections.
        server = AppStart.serveSections(new MockResponse().setBody("[]"));
        Activity main = AppStart.startLauncher();
        preferences = new PreferenceUtil(main);
        // Both preferences are written before the settings click, so the new screen reads 120 and
        // push off when it is created.
        preferences.setTextSizePercent(120);
        preferences.changePushEnabled(false);
        Screens.click(main, R.id.imageSettings);
        settings = Screens.next(main, SettingsActivity.class);
    }

    @After
    public void shutdown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsSavedSizeAndPushFlag() {
        // The label shows the 120 seeded in setup as "N%".
        assertEquals("Размер текста: 120%", textSize());
        assertFalse(((Switch) settings.findViewById(R.id.switchPush)).isChecked());
    }

    @Test
    public void closingTheSizeDialogAnyWaySavesAndViewerUsesIt() {
        Screens.click(settings, R.id.layoutFontSize);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.dialogSeekBar)).setProgress(150);
        dialog.findViewById(R.id.dialogButton).performClick();
        // Idling the main looper runs the work posted by the dialog before the stored value is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(150, preferences.getTextSizePercent());
        assertEquals("Размер текста: 150%", textSize());

        Screens.click(settings, R.id.layoutFontSize);
        dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.dialogSeekBar)).setProgress(80);
        // Cancel is the second way of closing the dialog, and it must still store 80, replacing
        // the 150 saved above.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(80, preferences.getTextSizePercent());
        assertEquals("Размер текста: 80%", textSize());

        File file = new File();
        file.setFileLink("new/domino.html");
        // Opening a file afterwards shows that the viewer reads the stored percent, because its
        // text zoom must be 80.
        settings.startActivity(CurrentFileActivity.getIntent(settings, file, true));
        WebView webView = Screens.next(settings, CurrentFileActivity.class).findViewById(R.id.webView);
        assertEquals(80, webView.getSettings().getTextZoom());
    }

    @Test
    public void pushRowFlipsSwitchAndSavesIt() {
        // Push starts off from setup, so the first click turns it on and the second click turns it
        // off again.
        Screens.click(settings, R.id.layoutPush);
        assertTrue(((Switch) settings.findViewById(R.id.switchPush)).isChecked());
        assertTrue(preferences.isPushEnabled());
        Screens.click(settings, R.id.layoutPush);
        assertFalse(preferences.isPushEnabled());
    }

    @Test
    public void rowsStartTheirIntents() {
        // This store prefix is shared by the four app rows and by the share text below.
        String store = "https://play.google.com/store/apps/details?id=";
        assertView(R.id.layoutRateApp, store + "ru.dravotec.game");
        assertView(R.id.LayoutNewApp, store + "pro.dravotec.game");
        assertView(R.id.LayoutZvukomixer, store + "ru.dravotec.zvukomixer");
        assertView(R.id.LayoutAforizmy, store + "ru.aforizmy.app");
        assertView(R.id.layoutVKontakte, "https://vk.com/example_group");

        Screens.click(settings, R.id.layoutShareFriends);
        // The chooser wraps the send intent in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(settings.getString(R.string.shareChooserTitle), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(settings.getString(R.string.shareSubject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is the shareText string formatted with this game's store address.
        assertEquals(settings.getString(R.string.shareText, store + "ru.dravotec.game"), send.getStringExtra(Intent.EXTRA_TEXT));

        Screens.click(settings, R.id.layoutEmailDeveloper);
        Intent email = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + settings.getString(R.string.developerEmail), email.getDataString());

        Screens.click(settings, R.id.layoutAboutApp);
        CurrentFileActivity about = Screens.next(settings, CurrentFileActivity.class);
        // The about row opens the viewer with the aboutApp title and the about page URL.
        assertEquals(settings.getString(R.string.aboutApp), about.getSupportActionBar().getTitle());
        assertEquals("https://app-portal.example/main/about.html",
                shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Each call takes the next started intent, so every row is checked against its own click, in
     * order.
     */
    private void assertView(int row, String address) {
        Screens.click(settings, row);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    /**
     * Reads the current text size label as shown on the screen.
     */
    private String textSize() {
        return ((TextView) settings.findViewById(R.id.textCurrentTextSize)).getText().toString();
    }
}
