/*
 * Tests the free-UC form Act_QuariRa, reached from the launcher's btn_quarira. Offline with an id
 * entered, submit gives the internet dialog and no toast; online without an id, it gives a toast
 * and no dialog. With both, a congratulation dialog appears; its OK clears the id and shows a
 * "Showing Ad..." progress dialog, then after 2000 ms on the main looper a full-screen ad. The
 * tips button opens Act_Topic and back returns to Act_Start, both finishing the form.
 */
package quarira.royalepass.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import quarira.royalepass.tips.Act.Act_Start;
import quarira.royalepass.tips.Act.Act_Topic;
import quarira.royalepass.tips.Ads.GetAdDetail;

@RunWith(RobolectricTestRunner.class)
public class FormTest {

    /**
     * Reads the dialog's standard message view; a dialog without android.R.id.message makes this
     * throw NullPointerException.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void submitOfflineAsksForInternet() throws Exception {
        // Clears the active network, so ApplicationClass.isNetworkConnected reports false when
        // submit checks it.
        Screens.goOffline();
        Activity form = Screens.click(Screens.launch(), R.id.btn_quarira);
        ((EditText) form.findViewById(R.id.playerid)).setText("5123456789");
        form.findViewById(R.id.submit_btn).performClick();
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("Internet Connection is Needed to Get Free UC"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void submitWithoutPlayerIdAsksForIt() throws Exception {
        Activity form = Screens.click(Screens.launch(), R.id.btn_quarira);
        form.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please Enter All Detail !!!", ShadowToast.getTextOfLatestToast());
        // Robolectric's dialog and toast records start empty in each test, so null means this
        // submit opened no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void submitWithPlayerIdCongratulatesThenShowsAd() throws Exception {
        // networkCount is static and nothing shown resets it between tests, so it is set here to
        // make AdMob the network shown below.
        GetAdDetail.networkCount = 0;
        Activity form = Screens.click(Screens.launch(), R.id.btn_quarira);
        EditText player = form.findViewById(R.id.playerid);
        player.setText("5123456789");
        form.findViewById(R.id.submit_btn).performClick();
        AlertDialog congratulation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(congratulation).contains("Player Details Submitted Successfully"));

        congratulation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the OK click, so the field is cleared and the progress dialog is
        // up before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", player.getText().toString());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Showing Ad...", shadowOf(progress).getMessage().toString());
        // The ad shows only once 2000 ms pass on the paused main looper; with the count at 0 it is
        // AdMob's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(List.of("AdMob showed admob-interstitial-unit"), Screens.shownAds());
    }

    @Test
    public void tipsOpenTopicWithAd() throws Exception {
        Activity form = Screens.click(Screens.launch(), R.id.btn_quarira);
        Activity topic = Screens.click(form, R.id.tips_btn);
        assertTrue(topic instanceof Act_Topic);
        // The content root's first child is the scroll view, and its first child is the tips text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) topic.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(topic.getString(R.string.tips_text), ((TextView) scroll.getChildAt(0)).getText().toString());
        // The count is not reset here, so only the number of logged ads is checked, not which
        // network showed it.
        assertEquals(1, Screens.shownAds().size());
        assertTrue(form.isFinishing());
    }

    @Test
    public void backReturnsToStart() throws Exception {
        Activity form = Screens.click(Screens.launch(), R.id.btn_quarira);
        // Back starts Act_Start with CLEAR_TOP, which brings the existing launcher forward and
        // drops what lies above it instead of stacking a second one.
        form.onBackPressed();
        Intent start = shadowOf(form).getNextStartedActivity();
        assertEquals(Act_Start.class.getName(), start.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, start.getFlags());
        assertTrue(form.isFinishing());
    }
}
