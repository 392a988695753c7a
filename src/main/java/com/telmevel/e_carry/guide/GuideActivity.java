/*
 * Shows one full-screen text with the app name. A tap starts E_CarryMain and finishes this
 * activity.
 */
package com.telmevel.e_carry.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;

/**
 * First-run page after the welcome screen of a new version; a tap opens the main screen.
 */
public class GuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText(R.string.app_name);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, E_CarryMain.class));
                // Finishing removes the guide from the back stack, so pressing Back on the main
                // screen does not return here.
                finish();
            }
        });
        setContentView(page);
    }
}
