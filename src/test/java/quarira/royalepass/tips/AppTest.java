/*
 * Checks navigation from the launcher through Screens.click, which follows the Intent each button
 * starts. The path Act_Start, Act_Home, Act_Main reaches the games screen Act_Main1. The privacy
 * button on Act_Home and btn_quarira on the launcher reach the other two screens.
 */
package quarira.royalepass.tips;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quarira.royalepass.tips.Act.Act_Main1;
import quarira.royalepass.tips.Act.Act_Privacy;
import quarira.royalepass.tips.Act.Act_QuariRa;
import quarira.royalepass.tips.Act.Act_Start;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherReachesEveryScreen() throws Exception {
        Activity start = Screens.launch();
        assertTrue(start instanceof Act_Start);
        Activity home = Screens.click(start, R.id.btn_home);
        assertTrue(Screens.click(Screens.click(home, R.id.btn_main), R.id.btn_games) instanceof Act_Main1);
        // home and start are reused after the clicks above, since click leaves the earlier
        // Activity open.
        assertTrue(Screens.click(home, R.id.btn_privacy) instanceof Act_Privacy);
        assertTrue(Screens.click(start, R.id.btn_quarira) instanceof Act_QuariRa);
    }
}
