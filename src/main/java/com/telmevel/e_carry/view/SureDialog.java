/*
 * Shows a centered two-button confirmation dialog with a message, an optional title, and confirm
 * and cancel labels that can be replaced. The constructors only store values. The views are filled
 * in onCreate through initView, after the layout has been inflated. Both buttons share one click
 * listener and carry the same integer tag, so the caller's listener tells dialogs apart by
 * getTag() and buttons by view id.
 */
package com.telmevel.e_carry.view;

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
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;

public class SureDialog extends Dialog {
	private int width;
	private int height;
	/**
	 * Defaults to the localized ok and cancel strings. Only the longer constructors replace them,
	 * and they store whatever they are given, null included.
	 */
	private String sureOk = ResourceTool.getString(R.string.ok);
	private String cancel = ResourceTool.getString(R.string.cancel);
	private String info;
	private String titleText;
	/**
	 * Set on both buttons so that one listener can serve several dialogs.
	 */
	private int tag;
	View.OnClickListener onClickListener;

	public SureDialog(Context context, View.OnClickListener onClickListener,
                      String info, int tag) {
		super(context, R.style.popupDialog);
		this.info = info;
		this.tag = tag;
		this.onClickListener = onClickListener;
	}

	public SureDialog(Context context, View.OnClickListener onClickListener,
                      String sureOk, String cancel, String info, int tag) {
		super(context, R.style.popupDialog);
		this.sureOk = sureOk;
		this.cancel = cancel;
		this.info = info;
		this.tag = tag;
		this.onClickListener = onClickListener;
	}

	public SureDialog(Context context, View.OnClickListener onClickListener,
                      String sureOk, String cancel, String info, String title, int tag) {
		super(context, R.style.popupDialog);
		this.sureOk = sureOk;
		this.cancel = cancel;
		this.info = info;
		this.titleText = title;
		this.tag = tag;
		this.onClickListener = onClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_logout_bg);
		initView();

	}

	private void initView() {
		((TextView) findViewById(R.id.lougout_ok_text)).setText(sureOk);
		((TextView) findViewById(R.id.lougout_cancel_text)).setText(cancel);

		LinearLayout btnCancel = (LinearLayout) findViewById(R.id.dialog_cancel);
		btnCancel.setOnClickListener(onClickListener);
		btnCancel.setTag(tag);
		LinearLayout btnOk = (LinearLayout) findViewById(R.id.dialog_sure);
		btnOk.setOnClickListener(onClickListener);
		btnOk.setTag(tag);
		TextView contentTextView = (TextView) findViewById(R.id.dialog_content);
		TextView titleTextView = (TextView) findViewById(R.id.dialog_title);
		contentTextView.setText(info);
		// A null or empty title leaves the title view at its layout visibility; only a non-empty
		// title is made visible.
		if (titleText != null && !titleText.equals("")) {
			titleTextView.setVisibility(View.VISIBLE);
			titleTextView.setText(titleText);
		}
		Window window = getWindow();
		WindowManager.LayoutParams p = window.getAttributes();
		// Both sides come from the screen width, so the window is square: on a 1080-pixel-wide
		// screen, 1080 * 0.65 = 702 gives 702 by 702.
		p.width = (int) (UITool.getScreenWidthPixels() * 0.65); // 宽度设置为屏幕的0.65
		p.height = (int) (UITool.getScreenWidthPixels() * 0.65);
		p.gravity = Gravity.CENTER;
		window.setAttributes(p);// 设置生效
	}
}
