package com.zbar.lib;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.telmevel.e_carry.R;

/**
 * 扫一扫 screen of the e_carry tabs. The camera decoding of the vendored zbar package is not in the
 * sources, so no code is read here; the back view (bound by CaptureActivity_ViewBinding) closes it.
 */
public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		ButterKnife.bind(this);
	}

	public void onViewClicked() {
		finish();
	}
}
