/*
 * Static helpers shared by the screens. isNetworkConnected is the check the tests turn off with
 * Screens.goOffline. goGamezop and goQureka hand the two links to whatever app handles
 * ACTION_VIEW, while Act_Gamezop shows the games link in-app.
 */
package quarira.royalepass.tips;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * The app's Application: the network check and the games and quiz links shared by the screens.
 */
public class ApplicationClass extends Application {

    public static final String gamezopUrl = "https://games-host.example/";
    public static final String qurekaUrl = "https://quiz-host.example/";

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network, which is what Screens.goOffline sets, counts as offline rather
        // than failing.
        return info != null && info.isConnected();
    }

    public static void goGamezop(Context context) {
        // Pass an Activity: from a non-Activity context Android needs FLAG_ACTIVITY_NEW_TASK,
        // which this Intent does not carry.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gamezopUrl)));
    }

    public static void goQureka(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qurekaUrl)));
    }
}
