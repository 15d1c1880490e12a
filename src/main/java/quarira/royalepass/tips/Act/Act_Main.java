/*
 * Second step toward the games: its button starts Act_Main1 on top of this screen. The static
 * NativeAdsAdMob helper is for other screens to call, passing their own placeholder frame and
 * shimmer. It builds the native ad view in code and replaces whatever the frame held. Only after
 * that does it stop and hide the shimmer, so while no ad arrives the shimmer keeps running.
 */
package quarira.royalepass.tips.Act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import quarira.royalepass.tips.Ads.GetAdDetail;
import quarira.royalepass.tips.R;

/**
 * Leads to the games screen Act_Main1, and loads the AdMob native ad that the screens show.
 */
public class Act_Main extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);

        findViewById(R.id.btn_games).setOnClickListener(v ->
                startActivity(new Intent(Act_Main.this, Act_Main1.class)));
    }

    /**
     * Loads an AdMob native ad into frameLayout; the shimmer runs until the ad is in, then it is
     * stopped and hidden.
     */
    public static void NativeAdsAdMob(Activity activity, FrameLayout frameLayout, ShimmerFrameLayout shimmer) {
        // The ad unit comes from the mutable static GetAdDetail.aNative, read at the moment of the
        // call.
        AdLoader adLoader = new AdLoader.Builder(activity, GetAdDetail.aNative)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    // The view is built in code and holds only a headline TextView, so the ad's
                    // other assets are never shown.
                    UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                    TextView headline = new TextView(activity);
                    headline.setText(unifiedNativeAd.getHeadline());
                    adView.addView(headline);
                    adView.setNativeAd(unifiedNativeAd);
                    // Clearing first means a second load replaces the earlier ad instead of
                    // standing beside it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    // No failure listener is set, so the shimmer is stopped only on this success
                    // path.
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                })
                .build();
        // Each call makes a fresh loader and request; calling again loads another ad that replaces
        // the first one in the frame.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
