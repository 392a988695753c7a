/*
 * Two-button confirmation dialog with a message, an optional title and configurable labels. The
 * constructors only store values. onCreate sets the layout, then initView fills in the texts,
 * gives both buttons the caller's listener and tag, and sizes the window from
 * E_CarryMain.windowsWith.
 */
package com.telmevel.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.tw.app.E_CarryMain;

public class SureDialog extends Dialog {

	private String info;
	private String titleText;
	/**
	 * Default labels, replaced only by the constructors that take button texts.
	 */
	private String sureOk = "确定";
	private String cancel = "取消";
	/**
	 * Set on both buttons so the shared listener can read it from the clicked view.
	 */
	private int tag;
	private int wi,he;
	View.OnClickListener onClickListener;

	public SureDialog(Context context, View.OnClickListener Listener,
			String info, int tag) {
		super(context, R.style.popupDialog);
		this.info = info;
		this.tag = tag;
		onClickListener = Listener;
	}

	public SureDialog(Context context, View.OnClickListener Listener,
			String sureOk, String cancel, String info, int tag) {
		super(context, R.style.popupDialog);
		this.sureOk = sureOk;
		this.cancel = cancel;
		this.info = info;
		this.tag = tag;
		onClickListener = Listener;
	}

	public SureDialog(Context context, View.OnClickListener Listener,
			String sureOk, String cancel, String info, String title, int tag) {
		super(context, R.style.popupDialog);
		this.sureOk = sureOk;
		this.cancel = cancel;
		this.info = info;
		this.titleText = title;
		this.tag = tag;
		onClickListener = Listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_logout_bg);
		initView();
	}

	private void initView() {
		TextView ok = (TextView) findViewById(R.id.lougout_ok_text);
		ok.setText(sureOk);
		TextView cancel = (TextView) findViewById(R.id.lougout_cancel_text);
		cancel.setText(this.cancel);
		// Both layouts share one listener and one tag, so the listener tells them apart by view
		// id.
		LinearLayout okLayout = (LinearLayout) findViewById(R.id.dialog_cancel);
		okLayout.setOnClickListener(onClickListener);
		okLayout.setTag(tag);
		LinearLayout cancelLayout = (LinearLayout) findViewById(R.id.dialog_sure);
		cancelLayout.setOnClickListener(onClickListener);
		cancelLayout.setTag(tag);
		TextView content = (TextView) findViewById(R.id.dialog_content);
		TextView title = (TextView) findViewById(R.id.dialog_title);
		content.setText(info);
		// The title becomes visible only for a non-null, non-empty string.
		if (titleText != null && !titleText.equals("")) {
			title.setVisibility(View.VISIBLE);
			title.setText(titleText);
		}
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Width and height both come from E_CarryMain.windowsWith, so the window is square: 1080
		// gives 702 by 702.
		params.width = (int) (E_CarryMain.windowsWith*0.65);
		params.height = (int) (E_CarryMain.windowsWith*0.65);
		params.gravity = Gravity.CENTER; // 设置提示框的位置
		dialogWindow.setAttributes(params);

	}
}
