/*
 * Static screen with a back button, a fixed title and the lanlenex_carry image; the image is set
 * in onCreate and reset to resource 0 in onDestroy.
 */
package com.telmevel.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;

public class LanleNexCarryAct extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lanlenex_carry_act);
		findViewById(R.id.hk_back).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						LanleNexCarryAct.this.finish();
					}
				});
		((TextView) findViewById(R.id.hk_top_title)).setText("邦你运");
		// The image view is kept in a field because onDestroy reads it, so it must be assigned
		// here before the activity can be destroyed.
		img = (ImageView) findViewById(R.id.setting_lanlenex_carry_img);
		img.setImageResource(R.drawable.lanlenex_carry);
	}

	private ImageView img;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the image after super.onDestroy so the view stops holding the lanlenex_carry
		// drawable.
		img.setImageResource(0);
	}

}
