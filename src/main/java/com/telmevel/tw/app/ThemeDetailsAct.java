/*
 * Shows a ProgressWebView with JavaScript enabled and a transparent background, under a title bar
 * whose back button closes the activity.
 */
package com.telmevel.tw.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.view.ProgressWebView;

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
		TextView title = (TextView) findViewById(R.id.hk_top_title);

		web = (ProgressWebView) findViewById(R.id.check_server_text);
		WebSettings webSettings = web.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Colour 0 is fully transparent ARGB, so the layout behind the web view shows through
		// wherever the page draws nothing.
		web.setBackgroundColor(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			// Finishing returns the user to whichever activity started this one.
			this.finish();
			break;

		default:
			break;
		}
	}

}
