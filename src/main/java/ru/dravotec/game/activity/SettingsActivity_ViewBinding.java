/*
 * Wires SettingsActivity to its layout the way ButterKnife does. The constructor fills the two
 * view fields and attaches a click listener to each of the ten rows, forwarding to the matching
 * onClick method of the activity. The row views are kept only so unbind can detach their
 * listeners, and unbind clears the activity's fields. A binding can be unbound only once.
 */
package ru.dravotec.game.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.dravotec.game.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private SettingsActivity target;

    /**
     * Kept only so unbind can remove the listener from each row.
     */
    private View layoutFontSizeView;
    private View layoutPushView;
    private View layoutRateAppView;
    private View layoutNewAppView;
    private View layoutZvukomixerView;
    private View layoutAforizmyView;
    private View layoutShareFriendsView;
    private View layoutEmailDeveloperView;
    private View layoutAboutAppView;
    private View layoutVKontakteView;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // The window's decor view is the search root, so any id in the activity's content view can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at once; the quoted description names the
        // field in that error message.
        target.textCurrentTextSize = Utils.findRequiredViewAsType(source, R.id.textCurrentTextSize, "field 'textCurrentTextSize'", TextView.class);
        target.switchPush = Utils.findRequiredViewAsType(source, R.id.switchPush, "field 'switchPush'", Switch.class);

        View view;
        // "Required" lookups throw if the layout has no such id, so each row id must exist in
        // activity_settings.
        view = Utils.findRequiredView(source, R.id.layoutFontSize, "method 'onClickFontSize'");
        layoutFontSizeView = view;
        // The debouncing listener ignores a second click that arrives before the first one is
        // handled, so a fast double tap opens only one font size dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickFontSize();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPush, "method 'onClickPush'");
        layoutPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPush();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutRateApp, "method 'onClickRateApp'");
        layoutRateAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickRateApp();
            }
        });
        // These ids start with a capital letter and must match the layout ids exactly.
        view = Utils.findRequiredView(source, R.id.LayoutNewApp, "method 'onClickNewApp'");
        layoutNewAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickNewApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.LayoutZvukomixer, "method 'onClickZvukomixer'");
        layoutZvukomixerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickZvukomixer();
            }
        });
        view = Utils.findRequiredView(source, R.id.LayoutAforizmy, "method 'onClickAforizmy'");
        layoutAforizmyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickAforizmy();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutShareFriends, "method 'onClickShare'");
        layoutShareFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutEmailDeveloper, "method 'onClickEmailDeveloper'");
        layoutEmailDeveloperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickEmailDeveloper();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAboutApp, "method 'onClickAboutApp'");
        layoutAboutAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickAboutApp();
            }
        });
        // Same pattern as the rows above: look up, remember the view, then forward its clicks.
        view = Utils.findRequiredView(source, R.id.layoutVKontakte, "method 'onClickVKontakte'");
        layoutVKontakteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickVKontakte();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A second call to unbind fails here instead of clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated call is detected even if a
        // later step throws.
        this.target = null;

        target.textCurrentTextSize = null;
        target.switchPush = null;

        // Removing each listener drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        layoutFontSizeView.setOnClickListener(null);
        layoutFontSizeView = null;
        layoutPushView.setOnClickListener(null);
        layoutPushView = null;
        layoutRateAppView.setOnClickListener(null);
        layoutRateAppView = null;
        layoutNewAppView.setOnClickListener(null);
        layoutNewAppView = null;
        layoutZvukomixerView.setOnClickListener(null);
        layoutZvukomixerView = null;
        layoutAforizmyView.setOnClickListener(null);
        layoutAforizmyView = null;
        layoutShareFriendsView.setOnClickListener(null);
        layoutShareFriendsView = null;
        layoutEmailDeveloperView.setOnClickListener(null);
        layoutEmailDeveloperView = null;
        layoutAboutAppView.setOnClickListener(null);
        layoutAboutAppView = null;
        layoutVKontakteView.setOnClickListener(null);
        layoutVKontakteView = null;
    }
}
