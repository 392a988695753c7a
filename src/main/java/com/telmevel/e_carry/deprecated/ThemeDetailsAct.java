/*
 * Shows a screen with a back button and a ProgressWebView that has JavaScript enabled and a
 * transparent background. Tapping back finishes the activity.
 */
package com.telmevel.e_carry.deprecated;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.view.ProgressWebView;

public class ThemeDetailsAct extends Activity implements View.OnClickListener {
	private ProgressWebView web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_theme_details);
		init();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		TextView view = (TextView) this.findViewById(R.id.hk_top_title);
		web = (ProgressWebView) this.findViewById(R.id.check_server_text);
		web.getSettings().setJavaScriptEnabled(true);
		// A color of 0 is fully transparent, so the layout behind shows through the web view.
		web.setBackgroundColor(0);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.hk_back) {
			finish();
		}

	}

}
