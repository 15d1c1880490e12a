/*
 * Tests Act_Privacy, reached from Act_Home. It loads the policy page into its WebView and puts one
 * banner in last. Its back button starts Act_Home with CLEAR_TOP and NEW_TASK, shows a full-screen
 * ad and finishes the screen.
 */
package quarira.royalepass.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import quarira.royalepass.tips.Act.Act_Home;
import quarira.royalepass.tips.Ads.GetAdDetail;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Test
    public void showsPolicyAndBackReturnsHomeWithAd() throws Exception {
        // With the static rotation at 0, the ad shown on leaving is AdMob's.
        GetAdDetail.networkCount = 0;
        Activity privacy = Screens.click(Screens.click(Screens.launch(), R.id.btn_home), R.id.btn_privacy);
        assertEquals("https://policy-host.example/privacypolicy.html",
                shadowOf((WebView) privacy.findViewById(R.id.webV)).getLastLoadedUrl());
        assertEquals(1, ((ViewGroup) privacy.findViewById(R.id.last)).getChildCount());

        // The ad is logged during the click itself with no looper idling, unlike the delayed ads
        // of the form and games screens.
        privacy.findViewById(R.id.backbtn).performClick();
        Intent home = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Act_Home.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertEquals(List.of("AdMob showed admob-interstitial-unit"), Screens.shownAds());
        assertTrue(privacy.isFinishing());
    }
}
