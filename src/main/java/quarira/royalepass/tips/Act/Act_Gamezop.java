/*
 * Shows the games page at ApplicationClass.gamezopUrl inside this Activity, with JavaScript turned
 * on, instead of handing the link to another app as ApplicationClass.goGamezop does.
 */
package quarira.royalepass.tips.Act;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import quarira.royalepass.tips.ApplicationClass;
import quarira.royalepass.tips.R;

/**
 * The games page in a WebView.
 */
public class Act_Gamezop extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gamezop);

        WebView webView = findViewById(R.id.webV);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(ApplicationClass.gamezopUrl);
    }
}
