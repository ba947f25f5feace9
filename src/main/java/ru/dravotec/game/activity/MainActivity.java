/*
 * The app's entry screen, which lists sections as tabs. onCreate binds views with ButterKnife,
 * sets the toolbar title, initialises Mobile Ads and loads a banner. When the device is online, it
 * subscribes to the sections repository: the progress bar shows on subscribe and hides on
 * termination, results become ViewPager tabs and failures become a toast. It also logs whether a
 * Firebase token exists and asks AdManager to create the first interstitial, which
 * CurrentFileActivity later shows. The stored subscription is released in onDestroy.
 */
package ru.dravotec.game.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import ru.dravotec.game.R;
import ru.dravotec.game.adapters.SelectionsFragmentPagerAdapter;
import ru.dravotec.game.data.Section;
import ru.dravotec.game.intarface.MainView;
import ru.dravotec.game.repository.RepositoryProvider;
import ru.dravotec.game.util.InternetUtils;
import ru.dravotec.game.util.ViewUtil;

public class MainActivity extends AppCompatActivity implements MainView {

    /**
     * ButterKnife fills these fields inside ButterKnife.bind, so they stay null until that call in
     * onCreate.
     */
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.textTitle) TextView textTitle;
    @BindView(R.id.progressBar)View progressBar;

    private AdView mAdView;

    CountAdmob CCounter;

    private Subscription sectionsSubscription;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView and come before initViews, which writes to textTitle.
        ButterKnife.bind(this);

        CCounter = new CountAdmob();


        // Mobile Ads is initialised before the banner request below is made.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        initViews();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // When the device is offline, no request is made and no retry happens here, so the pager
        // stays empty apart from the toast.
        if (InternetUtils.deviceIsOnline(this)) {
            // doOnSubscribe runs before any item arrives, and doOnTerminate runs on both
            // completion and error, so the progress bar is hidden either way.
            sectionsSubscription = RepositoryProvider.getSectionsRepository().loadSection()
                    .doOnSubscribe(this::showLoadingIndicator)
                    .doOnTerminate(this::hideLoadingIndicator)
                    .subscribe(this::showSections, e -> showError(e));
        } else {
            Toast.makeText(this, getString(R.string.noInternetConnection), Toast.LENGTH_LONG).show();
        }

        String token = FirebaseInstanceId.getInstance().getToken();
        // Only whether a token exists is logged, never the token itself.
        Log.d("token", "token = " + (token != null ? "received" : "null"));


        //Реклама
        AdManager.getInstance();
        // An interstitial is requested at startup so it can already be loaded when
        // CurrentFileActivity's counter reaches 6.
        AdManager.createAd(this);




    }



    @Override
    protected void onDestroy() {
        // A load still running must not reach this screen's views once it is destroyed.
        if (sectionsSubscription != null) {
            sectionsSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void initViews() {
        ViewUtil.initDefaultToolbarAndTabs("", this);
        textTitle.setText(R.string.app_toolbar);
    }

    @OnClick(R.id.imageSettings) void onClickSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void showSections(List<Section> sectionList) {
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // The cast needs the repository to emit an ArrayList; the adapter builds one page per
        // section.
        SelectionsFragmentPagerAdapter adapter = new SelectionsFragmentPagerAdapter(getSupportFragmentManager(), (ArrayList<Section>) sectionList);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab for each adapter page, using the adapter's page
        // titles as tab labels.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void showError(Throwable error) {
        Toast.makeText(this, getString(R.string.errorLoading), Toast.LENGTH_LONG).show();
        // Only the error message is logged, not the stack trace.
        Log.d("directoryError", "error = " + error.getMessage());
    }

    /**
     * Used by doOnSubscribe; hideLoadingIndicator is its counterpart in doOnTerminate.
     */
    public void showLoadingIndicator() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoadingIndicator() {
        progressBar.setVisibility(View.GONE);
    }


}
