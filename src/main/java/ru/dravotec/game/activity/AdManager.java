/*
 * Holds one shared interstitial ad in a static field: createAd builds it and starts its load, and
 * getAd returns it, so createAd has to run before any caller reads the ad.
 */
package ru.dravotec.game.activity;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    static InterstitialAd interstitialAd;
    private static AdManager singleton;

    public static AdManager getInstance() {
        if (singleton == null) {
            singleton = new AdManager();
        }
        return singleton;
    }

    /**
     * Each call replaces the earlier ad with a fresh one.
     */
    public static void createAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static InterstitialAd getAd() {
        return interstitialAd;
    }



}
