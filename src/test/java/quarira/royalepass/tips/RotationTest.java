/*
 * Tests the full-screen ad rotation that the screens share through GetAdDetail.networkCount. The
 * first test has three screens advance one count 0 to 1 to 2 and back to 0, each showing the
 * network for the count it found. The second resets the count every round, so AdMob is asked first
 * each time. It then checks that a network whose ad is used up is passed over for the next ready
 * one, down to StartApp.
 */
package quarira.royalepass.tips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import quarira.royalepass.tips.Ads.GetAdDetail;

@RunWith(RobolectricTestRunner.class)
public class RotationTest {

    /**
     * Last entry of the Ads log; it throws if no ad has been shown yet.
     */
    private static String lastShownAd() {
        List<String> shown = Screens.shownAds();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void screensShareOneRotation() throws Exception {
        GetAdDetail.networkCount = 0;
        Activity start = Screens.launch();
        Activity home = Screens.click(start, R.id.btn_home);
        Screens.click(home, R.id.btn_privacy).findViewById(R.id.backbtn).performClick();
        assertEquals("AdMob showed admob-interstitial-unit", lastShownAd());
        assertEquals(1, GetAdDetail.networkCount);

        // start and home are reused, since click leaves earlier Activities open; each screen
        // advances the same static count.
        Screens.click(Screens.click(start, R.id.btn_quarira), R.id.tips_btn);
        assertEquals("Facebook showed facebook-interstitial-placement", lastShownAd());
        assertEquals(2, GetAdDetail.networkCount);

        Screens.click(Screens.click(home, R.id.btn_main), R.id.btn_games);
        // The games screen's ad waits on a delay, so the clock must advance before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("IronSource showed ironsource-app-key", lastShownAd());
        // After IronSource at 2, the count wraps back to 0.
        assertEquals(0, GetAdDetail.networkCount);
    }

    @Test
    public void fallsThroughToTheNextReadyNetwork() throws Exception {
        Activity form = Screens.click(Screens.launch(), R.id.btn_quarira);
        for (String expected : List.of("AdMob showed admob-interstitial-unit",
                "Facebook showed facebook-interstitial-placement",
                "IronSource showed ironsource-app-key",
                "StartApp showed an interstitial")) {
            // The reset makes every round begin at AdMob; what changes between rounds is which
            // networks still hold a ready ad.
            GetAdDetail.networkCount = 0;
            ((EditText) form.findViewById(R.id.playerid)).setText("5123456789");
            form.findViewById(R.id.submit_btn).performClick();
            Dialog congratulation = ShadowDialog.getLatestDialog();
            ((AlertDialog) congratulation).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // idle runs the OK click's posted work, and idleFor runs the delayed show, as in
            // FormTest.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            // The order expects each show to use up that network's one loaded ad, so each round
            // falls to the next ready network and StartApp comes last.
            assertEquals(expected, lastShownAd());
        }
    }
}
