/*
 * Stand-in for Google Mobile Ads' interstitial, which is not served here; there is no ad network.
 * It counts as loaded once loadAd is called, so it is never left loading, and show() uses it up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return false;
    }

    public void show() {
        loaded = false;
    }
}
