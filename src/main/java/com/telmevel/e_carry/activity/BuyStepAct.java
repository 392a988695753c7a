/*
 * Displays a fixed shopping-process image under a title bar whose back button closes the screen.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;

public class BuyStepAct extends Activity{
	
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
		
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.setting_13);

		img = (ImageView) findViewById(R.id.setting_lanlenex_carry_img);
		img.setImageResource(R.drawable.shopping_process);
	}
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Setting resource 0 removes the drawable from the view when the screen is destroyed.
		img.setImageResource(0);
	}
	
	
}
