// Stand-in for the AdMob SDK (no ad server here): a load makes the ad ready, a show uses it up
// and logs the network and unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Ready at once; the real InterstitialAd loads asynchronously and reports isLoading true
     * meanwhile.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("Ads", "AdMob showed " + adUnitId);
        }
    }
}
