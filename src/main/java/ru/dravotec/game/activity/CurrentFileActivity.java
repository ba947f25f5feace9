/*
 * Shows one file's page in a WebView. getIntent packs the File as JSON together with a flag
 * telling whether its link is relative to BuildConfig.BASE_HTML_URL. onCreate loads a banner, then
 * shows an error toast if the intent has no extras, or otherwise passes the decoded file to
 * initViews. initViews titles the toolbar, applies the text zoom from PreferenceUtil, loads the
 * page and hides the WebView if loading fails. It also advances the shared CountAdmob counter;
 * when the counter reaches 6, the counter is reset and the interstitial held by AdManager is
 * handled.
 */
package ru.dravotec.game.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import ru.dravotec.game.BuildConfig;
import ru.dravotec.game.R;
import ru.dravotec.game.data.File;
import ru.dravotec.game.util.PreferenceUtil;
import ru.dravotec.game.util.ViewUtil;

/**
 * Активность, в которой находится текущий файл.
 **/

public class CurrentFileActivity extends AppCompatActivity {

    public static final String CURRENT_FILE_TAG = "current_file";
    /**
     * True means the file link is a path appended to BuildConfig.BASE_HTML_URL, so a link "a.html"
     * loads BASE_HTML_URL + "a.html". False means the link is loaded exactly as stored.
     */
    public static final String ADD_BASE_URL_TAG = "add_base_url";

    private AdView mAdView;


    public static Intent getIntent(Context context, File file, boolean isAddBaseUrl) {
        Intent intent = new Intent(context, CurrentFileActivity.class);
        intent.putExtra(CURRENT_FILE_TAG, new Gson().toJson(file));
        intent.putExtra(ADD_BASE_URL_TAG, isAddBaseUrl);
        return intent;
    }


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_file);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);



        Bundle extras = getIntent().getExtras();

        // With no extras at all, the screen gets an empty toolbar title and an error toast, and
        // the WebView never loads anything.
        if (extras == null) {
            ViewUtil.initToolbarBack(this, "");
            Toast.makeText(this, getString(R.string.errorFile), Toast.LENGTH_LONG).show();
        } else {
            String fileJson = extras.getString(CURRENT_FILE_TAG);
            File file = new Gson().fromJson(fileJson, File.class);
            // getBoolean returns false when the flag is missing, so the link is then treated as a
            // complete URL.
            initViews(file, extras.getBoolean(ADD_BASE_URL_TAG));
        }


    }



    public void initViews(File file, boolean isAddBaseUrl) {
        ViewUtil.initToolbarBack(this, file.getFileName());
        WebView webView = findViewById(R.id.webView);
        // Passing true also clears the disk cache, so the page is fetched again on every opening
        // instead of coming from an older cached copy.
        webView.clearCache(true);
        // The zoom is a percentage, where 100 is normal text size.
        webView.getSettings().setTextZoom(new PreferenceUtil(this).getTextSizePercent());
        if (isAddBaseUrl) {
            webView.loadUrl(BuildConfig.BASE_HTML_URL + file.getFileLink());
        } else {
            webView.loadUrl(file.getFileLink());
        }
        // Installing a WebViewClient keeps link navigation inside this WebView. On an error, the
        // view is hidden so the WebView's own error page is never shown, and a toast is shown
        // instead.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView.setVisibility(View.GONE);
                Toast.makeText(CurrentFileActivity.this, getString(R.string.errorLoading), Toast.LENGTH_LONG).show();

            }
        });


        //---------------------------------------------------------------------------------------------------------
        // Реклама

        CountAdmob.inc();
        // CountAdmob is used through static calls, so its count spans every opening of this screen
        // and does not restart with each activity instance.
        if(CountAdmob.getCountAdb() == 6) {
            CountAdmob.resetCountAdb();

            AdManager.getInstance();
            InterstitialAd ad = AdManager.getAd();

            // If the ad has not loaded yet, this turn shows nothing, but the counter has already
            // restarted; an ad whose load failed is replaced by a new request.
            if (ad.isLoaded()){
                ad.show();
                // An interstitial can be shown only once, so a new one is requested right after
                // showing to be ready for the next time the counter reaches 6.
                AdManager.createAd(this);
            } else if (!ad.isLoading()) {
                AdManager.createAd(this);
            }
        }

        //---------------------------------------------------------------------------------------------------------

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen and returns to the file list.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
