/*
 * Launcher screen, the one Screens.launch finds from the manifest. One button starts Act_Home and
 * another starts the form Act_QuariRa, each on top of this screen, which stays in the back stack.
 */
package quarira.royalepass.tips.Act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import quarira.royalepass.tips.R;

/**
 * Launcher screen: leads to Act_Home and to the free-UC form Act_QuariRa.
 */
public class Act_Start extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_start);

        findViewById(R.id.btn_home).setOnClickListener(v ->
                startActivity(new Intent(Act_Start.this, Act_Home.class)));
        findViewById(R.id.btn_quarira).setOnClickListener(v ->
                startActivity(new Intent(Act_Start.this, Act_QuariRa.class)));
    }
}
