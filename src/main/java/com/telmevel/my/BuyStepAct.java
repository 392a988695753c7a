/*
 * Shows a fixed image of the purchase steps under a title bar whose back button closes the screen.
 */
package com.telmevel.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;

public class BuyStepAct extends Activity {
/*
 * 购物流程页面
 */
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
		((TextView) findViewById(R.id.hk_top_title)).setText("购物流程");
		img = (ImageView) findViewById(R.id.setting_lanlenex_carry_img);
		img.setImageResource(R.drawable.buy_step);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the image on destroy, so the ImageView releases its reference to the large
		// drawable.
		img.setImageResource(0);
	}
}
