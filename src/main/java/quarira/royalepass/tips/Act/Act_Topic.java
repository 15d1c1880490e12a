/*
 * Only inflates act_topic, whose scroll view holds the tips_text string as FormTest reads it; no
 * other setup runs here.
 */
package quarira.royalepass.tips.Act;

import android.app.Activity;
import android.os.Bundle;

import quarira.royalepass.tips.R;

/**
 * Shows the Royale Pass tips.
 */
public class Act_Topic extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_topic);
    }
}
