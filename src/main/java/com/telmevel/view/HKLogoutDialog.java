/*
 * Two-button confirmation dialog with a message, an optional title and configurable button labels,
 * sized from a width the caller passes in. The constructors only store values. onCreate sets the
 * layout, then initView fills in the texts, connects both buttons to the caller's listener and
 * sizes the window.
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

public class HKLogoutDialog extends Dialog {

	private String info;
	private String titleText;
	private int width;
	/**
	 * Default labels, replaced only by the constructors that take button texts.
	 */
	private String sureOk = "确定";
	private String cancel = "取消";
	/**
	 * Copied onto both button views so the shared listener can read it back from the clicked view.
	 */
	private int tag;
	View.OnClickListener onClickListener;
	public HKLogoutDialog(Context context, View.OnClickListener Listener,String info, int tag,int width) {
		super(context, R.style.popupDialog);
		this.info = info;
		this.width=width;
		this.tag = tag;
		onClickListener = Listener;
	}

	public HKLogoutDialog(Context context, View.OnClickListener Listener,String sureOk,String cancel,String info, int tag,int width) {
		super(context, R.style.popupDialog);
		this.sureOk = sureOk;
		this.cancel = cancel;
		this.info = info;
		this.width=width;
		this.tag = tag;
		onClickListener = Listener;
	}

	public HKLogoutDialog(Context context, View.OnClickListener Listener,String sureOk,String cancel,String info,String titleText, int tag,int width) {
		super(context, R.style.popupDialog);
		this.sureOk = sureOk;
		this.width=width;
		this.cancel = cancel;
		this.info = info;
		this.titleText = titleText;
		this.tag = tag;
		onClickListener = Listener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_dialog_logout_bg);
		initView();
	}

	private void initView() {
		TextView ok = (TextView) findViewById(R.id.lougout_ok_text);
		ok.setText(sureOk);
		TextView cancel = (TextView) findViewById(R.id.lougout_cancel_text);
		cancel.setText(this.cancel);
		// Both clickable layouts get the same listener and tag, so the listener has to tell them
		// apart by view id.
		LinearLayout okLayout = (LinearLayout) findViewById(R.id.hk_dialog_cancel);
		okLayout.setOnClickListener(onClickListener);
		okLayout.setTag(tag);
		LinearLayout cancelLayout = (LinearLayout) findViewById(R.id.hk_dialog_sure);
		cancelLayout.setOnClickListener(onClickListener);
		cancelLayout.setTag(tag);
		TextView content = (TextView) findViewById(R.id.dialog_content);
		TextView title = (TextView) findViewById(R.id.dialog_title);
		content.setText(info);
		// The title is shown only for a non-null, non-empty string. Otherwise it keeps the
		// visibility set in the layout.
		if(titleText!=null&&!titleText.equals("")){
			title.setVisibility(View.VISIBLE);
			title.setText(titleText);
		}
		Window dialogWindow = getWindow();
    	WindowManager.LayoutParams params = dialogWindow.getAttributes();
    	// Example: a width of 1080 gives a window 810 wide. The height is left unchanged.
    	params.width = (int) (width*0.75);
    	params.gravity = Gravity.CENTER;     // 设置提示框的位置
    	dialogWindow.setAttributes(params);
		
	}
}
