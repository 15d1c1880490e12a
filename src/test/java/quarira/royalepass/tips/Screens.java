/*
 * Test helpers that drive screens without a device. launch resolves the launcher Intent from the
 * manifest, and start builds and fully sets up whatever Activity an Intent names. Tests therefore
 * follow the same Intents the app itself starts. goOffline and shownAds change and read shared
 * Robolectric state.
 */
package quarira.royalepass.tips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Drives the app as a user would: starts the launcher found from the manifest, and follows the
 * Activities that clicks start.
 */
public final class Screens {

    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest's MAIN/LAUNCHER entry and gives null if
        // there is none, which start would then fail on.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity start(Intent intent) throws Exception {
        // Only the component class picks the Activity; the Intent is still passed so the Activity
        // sees its data and flags.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the Activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view with this id and opens the Activity that the click started. */
    public static Activity click(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        // getNextStartedActivity consumes the Intent; if the click started nothing it returns null
        // and start throws NullPointerException.
        return start(shadowOf(from).getNextStartedActivity());
    }

    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info makes ApplicationClass.isNetworkConnected return false.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The full-screen ads shown so far, as the ad stand-ins log them. */
    public static List<String> shownAds() {
        // Every message logged under the tag Ads, in the order logged, since the last Robolectric
        // reset.
        return ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
