/*
 * Checks what a fresh preferences file gives: a text size of 100 percent and push on.
 */
package ru.dravotec.game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    @Test
    public void untilSetTextSizeIs100AndPushIsOn() {
        // Robolectric gives each test a new application with empty preferences, so nothing saved
        // by other tests is seen here.
        PreferenceUtil preferences = new PreferenceUtil(RuntimeEnvironment.getApplication());
        assertEquals(100, preferences.getTextSizePercent());
        assertTrue(preferences.isPushEnabled());
    }
}
