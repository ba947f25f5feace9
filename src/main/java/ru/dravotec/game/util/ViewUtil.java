package ru.dravotec.game.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ru.dravotec.game.R;

public final class ViewUtil {

    private ViewUtil() {
    }

    /** The main screen's toolbar as its action bar, with the given title; its tabs sit in the layout. */
    public static void initDefaultToolbarAndTabs(String title, Activity activity) {
        setToolbar((AppCompatActivity) activity, title);
    }

    /** The screen's toolbar as its action bar, with the title and a back arrow (android.R.id.home). */
    public static void initToolbarBack(AppCompatActivity activity, String title) {
        setToolbar(activity, title).setDisplayHomeAsUpEnabled(true);
    }

    public static void openEmailClient(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.developerEmail)));
        activity.startActivity(intent);
    }

    private static ActionBar setToolbar(AppCompatActivity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(title);
        return actionBar;
    }
}
