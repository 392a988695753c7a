/*
 * Shows a dialog-style window with a single message, taken from the launching intent's "data"
 * extra, and closes it when the OK button is tapped.
 */
package com.lanlenex.client.ui.module.window.tip;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.WindowsBase;

public class TipDialog extends WindowsBase {

	@BindView(R.id.dialog_content)
	TextView dialogContent;
	/**
	 * initData overwrites this default, with null if the intent carries no "data" extra.
	 */
	private String message = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tip_dialog_bg);

		ButterKnife.bind(this);

		// bind must come first so that dialogContent is set, and initData must run before
		// initView, which displays message.
		initData();
		initView();
	}

	private void initData() {
		message = getIntent().getStringExtra("data");
	}

	private void initView() {
		dialogContent.setText(message);
	}

	@OnClick(R.id.tip_dialog_ok)
	public void onViewClicked() {
		finish();
	}
}
