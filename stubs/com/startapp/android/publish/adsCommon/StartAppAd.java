// Stand-in for the StartApp SDK (no ad server here): the last fallback, always shows and logs it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("Ads", "StartApp showed an interstitial");
    }
}
