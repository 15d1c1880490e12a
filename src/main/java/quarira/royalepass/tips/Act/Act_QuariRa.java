/*
 * Screen that takes a player ID, confirms it in a dialog and then shows a full-screen ad; a second
 * button opens Act_Topic instead. Every onResume rebuilds the bottom banner and reloads the AdMob,
 * Facebook and IronSource interstitials, so those fields always refer to the latest load.
 * showInterstitial picks which network to try first from the static GetAdDetail.networkCount
 * counter, rotating across calls and falling back to StartApp when nothing is ready. Back returns
 * to Act_Start with the back stack cleared.
 */
package quarira.royalepass.tips.Act;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.android.publish.adsCommon.StartAppAd;

import quarira.royalepass.tips.Ads.GetAdDetail;
import quarira.royalepass.tips.ApplicationClass;
import quarira.royalepass.tips.R;

public class Act_QuariRa extends Activity implements com.facebook.ads.AdListener, InterstitialAdListener {
    /**
     * Container at the bottom of the layout that holds the one AdMob banner created by loadAds.
     */
    LinearLayout adSpace;
    EditText player, email;
    Button submit, tips;
    /**
     * Replaced with a fresh instance on every loadAds call, so isLoaded() only reflects the most
     * recent request.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.AdView adView;
    private InterstitialAd fbinterstitialAd;

    @Override
    protected void onResume() {
        super.onResume();
        // Clear the container before loadAds adds a new AdView; otherwise each resume would stack
        // another banner under the old one.
        adSpace.removeAllViews();
        if (adView != null) {
            adView.destroy();
            adView = null;

        }
        // Runs on every resume, including the first one after onCreate, so returning to this
        // screen always requests a fresh banner and fresh interstitials.
        loadAds();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quarira);
        submit = findViewById(R.id.submit_btn);
        tips = findViewById(R.id.tips_btn);
        player = findViewById(R.id.playerid);
        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection only the retry alert is shown; no ad is attempted.
                if (!ApplicationClass.isNetworkConnected(Act_QuariRa.this))
                {
                    AlertDialog.Builder alert = new AlertDialog.Builder(Act_QuariRa.this);
                    alert.setMessage("Internet Connection is Needed to Get Free UC.\n\nPlease Go Back Enable Internet Connection and Retry !!!");
                    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alert.create();
                    alert.show();

                }
                else
                {
                    // The entered ID is used only for this length check; nothing else reads it.
                    String playerId = player.getText().toString();

                    // Any non-empty text passes, including only spaces: "  " has length 2.
                    if (playerId.length() > 0)
                    {
                        AlertDialog.Builder alert = new AlertDialog.Builder(Act_QuariRa.this);
                        alert.setTitle("Congratulation !!! ");
                        alert.setMessage("Thanks.\n\nPlayer Details Submitted Successfully.\n\nYou got confirmation for free reward UC if you are the lucky winner.");
                        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Hide the soft keyboard; any exception is ignored, for example
                                // when no view has focus and getCurrentFocus() returns null.
                                try {
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                } catch (Exception e) {
                                }
                                dialogInterface.dismiss();
                                // Clear the field so the next submission starts empty.
                                player.setText("");


                                // Not cancelable, so the user cannot dismiss it during the 2000 ms
                                // wait before the interstitial.
                                final ProgressDialog dialog = new ProgressDialog(Act_QuariRa.this);
                                dialog.setMessage("Showing Ad...");
                                dialog.setCancelable(false);
                                dialog.show();
                                // A Handler built without a Looper binds to the current thread,
                                // which here is the UI thread that runs the click callback.
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                // Checked first because the activity may already be
                                                // gone or the dialog dismissed by the time the
                                                // delayed task runs.
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                                showInterstitial();

                                            }
                                        }, 2000);
                            }
                        });
                        alert.create();
                        alert.show();
                    }
                    else
                    {
                        Toast.makeText(Act_QuariRa.this, "Please Enter All Detail !!!", Toast.LENGTH_LONG).show();
                    }
                }




            }
        });
        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen is started first, then an interstitial is requested, and this
                // activity finishes, so it leaves the back stack.
                Intent intent = new Intent(Act_QuariRa.this, Act_Topic.class);
                startActivity(intent);
                showInterstitial();
                finish();
            }
        });
    }

    /**
     * Rotates the first network tried using the shared counter: 0 tries AdMob, Facebook,
     * IronSource; 1 tries Facebook, AdMob, IronSource; 2 tries IronSource, AdMob, Facebook, then
     * resets to 0. StartApp is the last fallback each time. Three calls in a row start at 0 and
     * step 0→1→2→0. Any other counter value shows nothing and leaves the counter unchanged.
     */
    private void showInterstitial() {
        if (GetAdDetail.networkCount == 0) {
            Log.e("networkCount", "" + GetAdDetail.networkCount);
            // Advanced before showing, so the rotation moves on even if no network has an ad
            // ready.
            GetAdDetail.networkCount++;
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            // fb
            else if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                fbinterstitialAd.show();
            }
            // irons
            else if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            } else {
                StartAppAd.showAd(Act_QuariRa.this);
            }

        } else if (GetAdDetail.networkCount == 1) {
            Log.e("networkCount", "" + GetAdDetail.networkCount);
            GetAdDetail.networkCount++;
            // fb
            if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                fbinterstitialAd.show();
            }
            // adm
            else if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            // irons
            else if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            } else {
                StartAppAd.showAd(Act_QuariRa.this);
            }


        } else if (GetAdDetail.networkCount == 2) {
            Log.e("networkCount", "" + GetAdDetail.networkCount);
            GetAdDetail.networkCount = 0;

            // irons
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            }
            //adm
            else if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            // fb
            else if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                fbinterstitialAd.show();
            } else {
                StartAppAd.showAd(Act_QuariRa.this);
            }
        }

    }

    /**
     * Builds a new banner and new interstitial requests each time; onResume destroys the previous
     * banner first, and the Facebook interstitial is destroyed here before it is replaced.
     */
    private void loadAds() {

        //AdMob Show
        adView = new com.google.android.gms.ads.AdView(this);
        // SMART_BANNER sizes the ad to the screen width, which suits the vertical container.
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(GetAdDetail.aBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(adView);
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(GetAdDetail.aInt);
        // A fresh InterstitialAd is neither loading nor loaded, so this guard always passes here
        // and a request is made.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest interstialRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interstialRequest);
        }

        //iron source
        IronSource.init(this, GetAdDetail.ironSource,  IronSource.AD_UNIT.BANNER);
        IronSource.init(this, GetAdDetail.ironSource,  IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();

        // FB set
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
            fbinterstitialAd = null;
        }
        fbinterstitialAd = new InterstitialAd(this, GetAdDetail.fInt);
        // Registers this activity as the listener; the callbacks below are empty, so
        // showInterstitial polls isAdLoaded() instead of reacting to load events.
        fbinterstitialAd.loadAd(fbinterstitialAd.buildLoadAdConfig().withAdListener(this).build());
    }

    /**
     * Load, error, click and impression events are ignored; a failed load simply leaves
     * isAdLoaded() false and the rotation falls through to the next network.
     */
    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }


    @Override
    protected void onDestroy() {
        // Mirrors onResume: the banner and the Facebook interstitial are destroyed before the
        // activity goes away.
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
        Intent intent = new Intent(Act_QuariRa.this, Act_Start.class);
        // CLEAR_TOP brings an existing Act_Start forward and removes activities above it instead
        // of adding a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();

    }
}
