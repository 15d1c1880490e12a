/*
 * Shows a grid of game and quiz buttons surrounded by banner, native and interstitial ads from
 * several ad networks. onCreate wires the buttons, starts a native ad through
 * Act_Main.NativeAdsAdMob and, when online, schedules showInterstitial behind a short progress
 * dialog. onResume then tears down both banners and calls loadAds, which rebuilds every banner and
 * interstitial. showInterstitial reads and advances the shared GetAdDetail.networkCount so the
 * network tried first rotates between calls. The static ad fields are cleared in onDestroy, and
 * the back button returns to Act_Main.
 */
package quarira.royalepass.tips.Act;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.android.publish.adsCommon.StartAppAd;

import quarira.royalepass.tips.Ads.GetAdDetail;
import quarira.royalepass.tips.ApplicationClass;
import quarira.royalepass.tips.R;

public class Act_Main1 extends Activity implements AdListener, InterstitialAdListener {


    private ImageView btn_game1, btn_game2, btn_game3, btn_game4, btn_game5, btn_game6, btn_game7, btn_game8, btn_game9, btn_game10, btn_game11, btn_game12, btn_qureka1, btn_qureka2, btn_getstart;
    /**
     * AdMob banner placed in adSpace; it is destroyed and rebuilt on every resume, and destroyed
     * again in onDestroy.
     */
    private com.google.android.gms.ads.AdView adView;
    /**
     * Container for the AdMob banner (R.id.last), set in onCreate before the first onResume uses
     * it.
     */
    LinearLayout adSpace;
    /**
     * The static ad fields are replaced on every resume by loadAds and released at onDestroy.
     */
    public static com.google.android.gms.ads.InterstitialAd interstitialAd;
    public static AdView fbadView;
    public static InterstitialAd fbinterstitialAd;
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing comes first because loadAds adds a new banner each time; without it every
        // resume would stack one more AdMob banner under the previous ones.
        adSpace.removeAllViews();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (fbadView != null) {
            fbadView.destroy();
            fbadView = null;
        }
        loadAds();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main1);

        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);

        // Only when ApplicationClass.isNetworkConnected returns true (online) does a non-cancelable
        // dialog run for 2500 ms before the interstitial is shown.
        if (ApplicationClass.isNetworkConnected(Act_Main1.this)) {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Showing Ad...");
            dialog.setCancelable(false);
            dialog.show();
            // The delay counts from onCreate, so onResume has normally run loadAds by then and the
            // new interstitials have had up to 2500 ms to load; if none is ready, showInterstitial
            // falls through to StartAppAd.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog is dismissed only while still showing, so calling dismiss on a
                    // closed dialog is avoided.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    showInterstitial();
                }
            }, 2500L);
        }


        ShimmerFrameLayout container = findViewById(R.id.shimmer_300);
        FrameLayout frameLayout =
                this.findViewById(R.id.fl_adplaceholder);
        // Fills the placeholder frame with a native ad through Act_Main, passing the shimmer view
        // along with it.
        Act_Main.NativeAdsAdMob(this,frameLayout,container);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);
        btn_game7 = findViewById(R.id.btn_game7);
        btn_game8 = findViewById(R.id.btn_game8);
        btn_game9 = findViewById(R.id.btn_game9);
        btn_game10 = findViewById(R.id.btn_game10);
        btn_game11 = findViewById(R.id.btn_game11);
        btn_game12 = findViewById(R.id.btn_game12);
        btn_qureka1 = findViewById(R.id.btn_qureka1);
        btn_qureka2 = findViewById(R.id.btn_qureka2);
        btn_getstart = findViewById(R.id.btn_start);

        // Odd-numbered game buttons call ApplicationClass.goGamezop, while the even ones and
        // btn_getstart use this class's goGamezop with its connectivity check.
        btn_game1.setOnClickListener(v -> {
            ApplicationClass.goGamezop(Act_Main1.this);
        });

        btn_game2.setOnClickListener(v -> {
            goGamezop();
        });

        btn_game3.setOnClickListener(v -> {
            ApplicationClass.goGamezop(Act_Main1.this);
        });

        btn_game4.setOnClickListener(v -> {
            goGamezop();
        });

        btn_game5.setOnClickListener(v -> {
            ApplicationClass.goGamezop(Act_Main1.this);
        });

        btn_game6.setOnClickListener(v -> {
            goGamezop();
        });

        btn_game7.setOnClickListener(v -> {
            ApplicationClass.goGamezop(Act_Main1.this);
        });

        btn_game8.setOnClickListener(v -> {
            goGamezop();
        });

        btn_game9.setOnClickListener(v -> {
            ApplicationClass.goGamezop(Act_Main1.this);
        });

        btn_game10.setOnClickListener(v -> {
            goGamezop();
        });

        btn_game11.setOnClickListener(v -> {
            ApplicationClass.goGamezop(Act_Main1.this);
        });

        btn_game12.setOnClickListener(v -> {
            goGamezop();
        });

        // Both quiz buttons hand off to ApplicationClass.goQureka with this Activity as the
        // context.
        btn_qureka1.setOnClickListener(v -> ApplicationClass.goQureka(Act_Main1.this));
        btn_qureka2.setOnClickListener(v -> ApplicationClass.goQureka(Act_Main1.this));
        btn_getstart.setOnClickListener(v -> goGamezop());

    }

    /**
     * Opens Act_Gamezop only when ApplicationClass.isNetworkConnected returns true. Otherwise it shows
     * a dismiss-only dialog and stays here.
     */
    public void goGamezop() {
        // The check runs on every click, so after reconnecting the user can simply tap again.
        if (!ApplicationClass.isNetworkConnected(Act_Main1.this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Act_Main1.this);
            builder.setMessage("Internet Connection is Needed to Play Games and Win.\n\nPlease Enable Internet Connection !!!");
            builder.setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        } else {
            Intent i = new Intent(Act_Main1.this, Act_Gamezop.class);
            startActivity(i);
        }
    }

    private void loadAds() {

        // A new AdMob banner is built on each call and added to adSpace before loading; onResume
        // has already destroyed the previous one.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(GetAdDetail.aBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(adView);
        adView.loadAd(adRequest);

        // Each call replaces the static interstitial with a new instance, so the load check below
        // sees a fresh object and requests an ad.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(GetAdDetail.aInt);
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest1 = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);
        }

        // IronSource is initialised for both banner and interstitial units on every resume, and an
        // interstitial is requested so IronSource.isInterstitialReady can turn true for
        // showInterstitial.
        IronSource.init(this, GetAdDetail.ironSource, IronSource.AD_UNIT.BANNER);
        IronSource.init(this, GetAdDetail.ironSource, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();

        // The old Facebook interstitial is destroyed before the static field is overwritten, so
        // its resources are released rather than dropped with the reference.
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
            fbinterstitialAd = null;
        }

        // This Activity is registered as listener, but its callbacks are empty, so load success or
        // failure is only seen later through isAdLoaded.
        fbinterstitialAd = new com.facebook.ads.InterstitialAd(this, GetAdDetail.fInt);
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fbinterstitialAd
                .buildLoadAdConfig()
                .withAdListener(this)
                .build();
        fbinterstitialAd.loadAd(loadAdConfig);

        // The Facebook banner, 50 dp high, goes into R.id.banner_container, which is emptied first
        // for the same reason adSpace is.
        fbadView = new AdView(this, GetAdDetail.fBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.removeAllViews();

        // Add the ad view to your activity layout
        adContainer.addView(fbadView);

        // Request an ad
        fbadView.loadAd(fbadView
                .buildLoadAdConfig()
                .withAdListener(this)
                .build());
    }

    /**
     * Picks one interstitial network from GetAdDetail.networkCount: at 0 it tries AdMob, Facebook,
     * IronSource; at 1 Facebook, AdMob, IronSource; at 2 IronSource, AdMob, Facebook, with
     * StartAppAd as the last resort each time. The counter moves before anything is shown, so
     * three calls starting at 0 lead with AdMob, Facebook, IronSource and leave it at 0 again. Any
     * other value shows nothing and leaves the counter unchanged.
     */
    public void showInterstitial() {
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
            // Resetting here instead of incrementing keeps the counter within 0 to 2.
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

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with NEW_TASK brings an existing Act_Main forward and removes the activities
        // above it in its task; finish then drops this screen.
        Intent i = new Intent(Act_Main1.this, Act_Main.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }


    /**
     * The Facebook callbacks below serve both the interstitial and the banner, since this Activity
     * is passed as listener to each; all of them are left empty.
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

    @Override
    public void onDestroy() {
        // The static ad fields are released so none holds a destroyed Activity.
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
            fbinterstitialAd = null;
        }
        // Only the reference to the AdMob interstitial is cleared; no destroy call is made on it.
        interstitialAd = null;
        if (fbadView != null) {
            fbadView.destroy();
            fbadView = null;
        }
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        Log.e("Banner", "Destroy");
        super.onDestroy();
    }

}
