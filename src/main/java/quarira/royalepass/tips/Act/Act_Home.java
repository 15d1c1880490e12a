/*
 * Home screen whose two buttons each start a new Activity on top of this one: Act_Main on the way
 * to the games, and Act_Privacy for the policy. It keeps no state and never finishes itself, so
 * both screens return here.
 */
package quarira.royalepass.tips.Act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import quarira.royalepass.tips.R;

/**
 * Home screen: leads to the games through Act_Main, and to the privacy policy.
 */
public class Act_Home extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home);

        findViewById(R.id.btn_main).setOnClickListener(v ->
                startActivity(new Intent(Act_Home.this, Act_Main.class)));
        findViewById(R.id.btn_privacy).setOnClickListener(v ->
                startActivity(new Intent(Act_Home.this, Act_Privacy.class)));
    }
}
