/*
 * Shows one static image under a title, with a back button that closes the screen. The image is
 * set in onCreate and cleared in onDestroy.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.UIUtils;

public class LanleNexCarryAct extends Activity {

	private ImageView img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lanlenex_carry_act);

		findViewById(R.id.hk_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.hk_top_title)).setText(UIUtils.getString(R.string.setting_12));
		img = (ImageView) findViewById(R.id.setting_lanlenex_carry_img);
		img.setImageResource(R.drawable.self_process);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resource 0 clears the drawable, so the image view no longer holds the image after the
		// screen is destroyed.
		img.setImageResource(0);
	}
}
