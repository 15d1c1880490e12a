// Stand-in for the IronSource SDK (no ad server here): the interstitial is ready after init with
// the INTERSTITIAL unit and a load; a show uses it up and logs the network and app key.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class IronSource {
    private static String appKey;
    private static boolean interstitialReady;

    public enum AD_UNIT {
        BANNER, INTERSTITIAL
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        if (Arrays.asList(adUnits).contains(AD_UNIT.INTERSTITIAL)) {
            IronSource.appKey = appKey;
        }
    }

    /**
     * Ready at once if init named INTERSTITIAL; the real SDK loads asynchronously and reports
     * through a listener.
     */
    public static void loadInterstitial() {
        interstitialReady = appKey != null;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            Log.i("Ads", "IronSource showed " + appKey);
        }
    }

    public static void onResume(Activity activity) {
    }
}
