/*
 * Runs the settings screen. It shows the stored text size percent and push state, lets the user
 * change the size in a slider dialog, and toggles push from the row. Other rows open external
 * links, a share chooser, an email client and an about page. The slider and the dialog's dismiss
 * handler share currentTextSizePercent: dragging updates it live, and it is stored in
 * PreferenceUtil only when the dialog closes. ButterKnife binding must run after setContentView so
 * the annotated views and click rows exist.
 */
package ru.dravotec.game.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.dravotec.game.BuildConfig;
import ru.dravotec.game.R;
import ru.dravotec.game.data.File;
import ru.dravotec.game.util.PreferenceUtil;
import ru.dravotec.game.util.ViewUtil;

public class SettingsActivity extends AppCompatActivity {
    private PreferenceUtil preferenceUtil;

    @BindView(R.id.textCurrentTextSize) TextView textCurrentTextSize;
    @BindView(R.id.switchPush) Switch switchPush;

    /**
     * Working copy of the text size that the slider changes while it is dragged; the onCreate
     * value is replaced at the first progress change.
     */
    private int currentTextSizePercent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The binding looks up required views by id, so it has to follow setContentView.
        ButterKnife.bind(this);
        preferenceUtil = new PreferenceUtil(this);

        currentTextSizePercent = preferenceUtil.getTextSizePercent();
        // The "%" is appended outside the string resource, so 120 shows as the currentTextSize text with
        // "120" in it, then "%".
        String text = getString(R.string.currentTextSize, String.valueOf(currentTextSizePercent)) + "%";
        textCurrentTextSize.setText(text);

        // Настройка toolbar
        ViewUtil.initToolbarBack(this, getString(R.string.settings));

        // The switch starts from the stored flag; from then on onClickPush keeps the switch and
        // the preference in step.
        switchPush.setChecked(preferenceUtil.isPushEnabled());
    }

    @OnClick(R.id.layoutFontSize)
    public void onClickFontSize(){
        Dialog dialog = new Dialog(this);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.font_size_dialog, findViewById(R.id.dialogRootElement));

        Button dialogButton = dialogView.findViewById(R.id.dialogButton);
        SeekBar seekBar = dialogView.findViewById(R.id.dialogSeekBar);
        TextView textViewCurrentPercent = dialogView.findViewById(R.id.textViewCurrentPercent);

        // The progress is set before the change listener is attached, so this initial value does
        // not fire onProgressChanged.
        seekBar.setProgress(currentTextSizePercent);
        textViewCurrentPercent.setText(String.valueOf(currentTextSizePercent) + "%");

        dialog.setContentView(dialogView);
        dialog.show();

        // The button only dismisses; saving happens in the dismiss listener, which also runs when
        // the dialog is closed with back or a tap outside.
        dialogButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The value is saved on every dismissal, even if it did not change. For example, dragging
        // to 140 and closing shows the 140 text with "%" and stores 140.
        dialog.setOnDismissListener(dialogInterface -> {
            String text = getString(R.string.currentTextSize, String.valueOf(currentTextSizePercent)) + "%";
            textCurrentTextSize.setText(text);
            // Сохраняем размер шрифта
            preferenceUtil.setTextSizePercent(currentTextSizePercent);
            });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Nothing is saved until dismiss, so leaving the screen while the dialog is open
                // loses the new size.
                currentTextSizePercent = progress;
                textViewCurrentPercent.setText(String.valueOf(currentTextSizePercent) + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar back arrow set up by initToolbarBack and still passes the item to
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.layoutPush)
    public void onClickPush(){
        // The new state is the inverse of what the switch shows, not of the stored value; it is
        // applied to the view and then saved.
        boolean newSwitchState = !switchPush.isChecked();
        switchPush.setChecked(newSwitchState);
        preferenceUtil.changePushEnabled(newSwitchState);
    }

    @OnClick(R.id.layoutRateApp)
    public void onClickRateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.APP_URL));
        startActivity(intent);
    }

    @OnClick(R.id.LayoutNewApp)
    public void onClickNewApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.NEW_APP_URL)));
    }

    @OnClick(R.id.LayoutZvukomixer)
    public void onClickZvukomixer() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.APP_ZVUKOMIXER_URL)));
    }

    @OnClick(R.id.LayoutAforizmy)
    public void onClickAforizmy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.APP_AFORIZMY_URL)));
    }

    @OnClick(R.id.layoutShareFriends)
    void onClickShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        // The app link is formatted into the shareText resource, so the shared message carries the
        // same URL that onClickRateApp opens.
        String mess = getString(R.string.shareText, BuildConfig.APP_URL);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.shareSubject));
        sendIntent.putExtra(Intent.EXTRA_TEXT, mess );
        // Wrapping the intent in a chooser shows the app picker every time, even if the user has a
        // default sharing app.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.shareChooserTitle)));
    }

    @OnClick(R.id.layoutEmailDeveloper)
    public void onClickEmailDeveloper() {
        ViewUtil.openEmailClient(this);
    }

    @OnClick(R.id.layoutAboutApp)
    public void onClickAboutApp(){
        // The about page is wrapped in a File so that the same CurrentFileActivity that shows
        // files can show it.
        File aboutFile = new File();
        aboutFile.setFileName(getString(R.string.aboutApp));
        aboutFile.setFileLink("https://app-portal.example/main/about.html");
        startActivity(CurrentFileActivity.getIntent(this, aboutFile, false));
    }

    @OnClick(R.id.layoutVKontakte)
    public void onClickVKontakte(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/example_group")));
    }
}
