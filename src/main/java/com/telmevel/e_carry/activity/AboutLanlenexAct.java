/*
 * Sets up the about screen's title and version text, and uses this activity as the one click
 * listener for the back and agreement views.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;

/**
 * 关于: the app's version; the agreement row opens the terms of service.
 */
public class AboutLanlenexAct extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_setting_about_lanlenex);
		((TextView) findViewById(R.id.text_view_title)).setText(R.string.about_lanlenex);
		((TextView) findViewById(R.id.about_version)).setText(Tools.getVersionName());
		findViewById(R.id.image_view_bar_back).setOnClickListener(this);
		findViewById(R.id.agreement).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the two registered ids are handled; any other view id does nothing.
		switch (v.getId()) {
		case R.id.image_view_bar_back:
			finish();
			break;
		case R.id.agreement:
			// Opened as a separate screen, so back returns here.
			startActivity(new Intent(this, TermsOfService.class));
			break;
		}
	}
}
