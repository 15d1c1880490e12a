/*
 * Tests the games screen Act_Main1, reached from the launcher through Act_Home and Act_Main.
 * Online it fills two banners (AdMob in last, Facebook in banner_container) and the native
 * placeholder. It then shows a "Showing Ad..." dialog that closes within 2500 ms, followed by a
 * full-screen ad; offline neither appears. Its buttons open the games and quiz links in another
 * app or in Act_Gamezop. The play button needs a network, and back returns to Act_Main.
 */
package quarira.royalepass.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import quarira.royalepass.tips.Act.Act_Main;
import quarira.royalepass.tips.Act.Act_Main1;
import quarira.royalepass.tips.Ads.GetAdDetail;

@RunWith(RobolectricTestRunner.class)
public class GamesScreenTest {

    /**
     * Goes through the real button path, so each screen on the way is created as it would be for a
     * user.
     */
    private static Activity open() throws Exception {
        Activity home = Screens.click(Screens.launch(), R.id.btn_home);
        return Screens.click(Screens.click(home, R.id.btn_main), R.id.btn_games);
    }

    /**
     * Text of the first child of the container with this id, which is where each banner view is
     * added.
     */
    private static String firstText(Activity activity, int id) {
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).getText().toString();
    }

    @Test
    public void opensWithBannersNativeAdAndEntryAdOnline() throws Exception {
        // Puts the shared rotation at AdMob, since the ad expected at the end of this test is
        // AdMob's.
        GetAdDetail.networkCount = 0;
        Activity games = open();
        assertEquals("AdMob banner admob-banner-unit", firstText(games, R.id.last));
        assertEquals("Facebook banner facebook-banner-placement", firstText(games, R.id.banner_container));
        // The native ad view is the placeholder's first child, with the headline TextView inside
        // it, as NativeAdsAdMob builds it.
        ViewGroup nativeAd = (ViewGroup) ((ViewGroup) games.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals("AdMob native ad admob-native-unit", ((TextView) nativeAd.getChildAt(0)).getText().toString());
        ShimmerFrameLayout shimmer = games.findViewById(R.id.shimmer_300);
        // A stopped, gone shimmer shows that the native ad callback already ran during onCreate.
        assertFalse(shimmer.isShimmerStarted());
        assertEquals(View.GONE, shimmer.getVisibility());

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Showing Ad...", shadowOf(dialog).getMessage().toString());
        assertTrue(dialog.isShowing());
        // Nothing delayed runs until the paused main looper's clock is advanced; 2500 ms covers
        // the wait before the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("AdMob showed admob-interstitial-unit"), Screens.shownAds());
    }

    @Test
    public void noEntryAdOffline() throws Exception {
        // With no active network the screen skips both the entry dialog and the ad, even after the
        // clock moves on.
        Screens.goOffline();
        open();
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(Screens.shownAds().isEmpty());
    }

    @Test
    public void eachResumeHoldsOneBannerOfEach() {
        // setup already runs create, start and resume. The extra pause and resume check that
        // resuming replaces the banners rather than adding a second one of each.
        Activity games = Robolectric.buildActivity(Act_Main1.class).setup().pause().resume().get();
        assertEquals(1, ((ViewGroup) games.findViewById(R.id.last)).getChildCount());
        assertEquals(1, ((ViewGroup) games.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void gameAndQuizButtonsOpenTheirPages() throws Exception {
        Activity games = open();
        // btn_game1 and btn_qureka1 hand their link to another app, so only the started Intent's
        // data is checked.
        games.findViewById(R.id.btn_game1).performClick();
        assertEquals(ApplicationClass.gamezopUrl, shadowOf(games).getNextStartedActivity().getDataString());
        games.findViewById(R.id.btn_qureka1).performClick();
        assertEquals(ApplicationClass.qurekaUrl, shadowOf(games).getNextStartedActivity().getDataString());
        // btn_game2 instead opens Act_Gamezop, which loads the same link in its own WebView.
        Activity page = Screens.click(games, R.id.btn_game2);
        assertEquals(ApplicationClass.gamezopUrl, shadowOf((WebView) page.findViewById(R.id.webV)).getLastLoadedUrl());
    }

    @Test
    public void playButtonOfflineShowsDialogAndStays() throws Exception {
        Screens.goOffline();
        Activity games = open();
        // Offline, the play button starts no Activity and shows the internet dialog instead.
        games.findViewById(R.id.btn_start).performClick();
        assertNull(shadowOf(games).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Internet Connection is Needed to Play Games"));
    }

    @Test
    public void backReturnsToMain() throws Exception {
        Activity games = open();
        // As on the form, back starts the previous screen with CLEAR_TOP and NEW_TASK and finishes
        // this one, instead of leaning on the back stack.
        games.onBackPressed();
        Intent main = shadowOf(games).getNextStartedActivity();
        assertEquals(Act_Main.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        assertTrue(games.isFinishing());
    }
}
