/*
 * Reads and writes two settings in the app's private shared-preferences file named by
 * PREFERENCES_NAME.
 */
package ru.dravotec.game.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings: the viewer's text size in percent and the push flag.
 */
public class PreferenceUtil {
    private static final String PREFERENCES_NAME = "settings";
    private static final String TEXT_SIZE_PERCENT = "text_size_percent";
    private static final String PUSH_ENABLED = "push_enabled";
    /**
     * Returned until a size is saved, so a fresh install reads 100.
     */
    private static final int DEFAULT_TEXT_SIZE_PERCENT = 100;

    private final SharedPreferences preferences;

    public PreferenceUtil(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public int getTextSizePercent() {
        return preferences.getInt(TEXT_SIZE_PERCENT, DEFAULT_TEXT_SIZE_PERCENT);
    }

    public void setTextSizePercent(int percent) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // getter called right after already sees the new value.
        preferences.edit().putInt(TEXT_SIZE_PERCENT, percent).apply();
    }

    public boolean isPushEnabled() {
        // Push counts as on until it is explicitly turned off.
        return preferences.getBoolean(PUSH_ENABLED, true);
    }

    public void changePushEnabled(boolean enabled) {
        preferences.edit().putBoolean(PUSH_ENABLED, enabled).apply();
    }
}
