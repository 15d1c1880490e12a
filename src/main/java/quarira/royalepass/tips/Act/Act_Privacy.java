/*
 * Shows a privacy policy page in a WebView, with an AdMob banner and a rotating interstitial. As
 * in Act_Main1, onResume rebuilds the banner and reloads the AdMob, IronSource and Facebook
 * interstitials through loadAds. Here the ad fields belong to the instance rather than being
 * static, and no Facebook banner is created. Both the hardware back button and the on-screen back
 * image go through onBackPressed, which opens Act_Home, tries to show an interstitial chosen by
 * the shared GetAdDetail.networkCount, and finishes.
 */
package quarira.royalepass.tips.Act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.android.publish.adsCommon.StartAppAd;

import quarira.royalepass.tips.Ads.GetAdDetail;
import quarira.royalepass.tips.R;

public class Act_Privacy extends Activity implements AdListener, InterstitialAdListener {

    WebView webView;
    ImageView btn_back;
    AdView adView;
    LinearLayout adSpace;
    /**
     * Per-instance fields, unlike the static ones in Act_Main1; loadAds replaces both on every
     * resume.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd fbinterstitialAd;

    @Override
    protected void onResume() {
        super.onResume();
        // Emptied before loadAds adds a new banner, so repeated resumes leave exactly one AdMob
        // banner in adSpace.
        adSpace.removeAllViews();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        loadAds();
        // Forwards the resume to IronSource after loadAds has initialised it and requested an
        // interstitial.
        IronSource.onResume(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.privacy);

        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);

        webView = findViewById(R.id.webV);
        webView.loadUrl("https://policy-host.example/privacypolicy.html");
        btn_back = findViewById(R.id.backbtn);

        // The on-screen back image reuses onBackPressed, so both ways out open Act_Home and try an
        // interstitial.
        btn_back.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Uses the same rotation as Act_Main1.showInterstitial and the same static
     * GetAdDetail.networkCount, so an ad shown on either screen changes which network leads next
     * on the other. For example, if Act_Main1 left the counter at 1, the next call here tries
     * Facebook first and leaves it at 2.
     */
    private void showInterstitial() {
        if (GetAdDetail.networkCount == 0) {
            Log.e("networkCount", GetAdDetail.networkCount + "");
            GetAdDetail.networkCount++;
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                fbinterstitialAd.show();
            } else if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            } else {
                StartAppAd.showAd(this);
            }
        } else if (GetAdDetail.networkCount == 1) {
            Log.e("networkCount", GetAdDetail.networkCount + "");
            GetAdDetail.networkCount++;
            if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                fbinterstitialAd.show();
            } else if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            } else {
                StartAppAd.showAd(this);
            }
        } else if (GetAdDetail.networkCount == 2) {
            Log.e("networkCount", GetAdDetail.networkCount + "");
            GetAdDetail.networkCount = 0;
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            } else if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                fbinterstitialAd.show();
            } else {
                StartAppAd.showAd(this);
            }
        }
    }

    private void loadAds() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(GetAdDetail.aBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(adView);
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(GetAdDetail.aInt);
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest1 = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);
        }

        // Only the interstitial unit is initialised here, whereas Act_Main1 also initialises the
        // banner unit.
        IronSource.init(this, GetAdDetail.ironSource, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();

        // The previous Facebook interstitial is destroyed before being replaced, so each resume
        // keeps just one live instance.
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
            fbinterstitialAd = null;
        }

        fbinterstitialAd = new com.facebook.ads.InterstitialAd(this, GetAdDetail.fInt);
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fbinterstitialAd
                .buildLoadAdConfig()
                .withAdListener(this)
                .build();
        fbinterstitialAd.loadAd(loadAdConfig);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Act_Home is started first and the interstitial requested afterwards; finish comes last,
        // so showInterstitial still runs with this Activity as its context.
        Intent intent = new Intent(Act_Privacy.this, Act_Home.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        showInterstitial();
        finish();
    }

    /**
     * The Facebook callbacks are left empty; load state is checked only through isAdLoaded inside
     * showInterstitial.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
