/*
 * Single-button tip dialog that shows a message. Its window size is given to the constructor as
 * fractions of E_CarryMain.windowsWith.
 */
package com.telmevel.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.tw.app.E_CarryMain;

/**
 * 单纯做提示的对话框
 */
public class TWTipDialog extends Dialog {

	private String info;
	private String buttonText;
	private int Tag;
	/**
	 * Fractions, not pixels, used for the window's width and height.
	 */
	private double wi,he;
	View.OnClickListener onClickListener;

	public TWTipDialog(Context context, View.OnClickListener Listener,String info,String buttonText,double width,double height) {
		super(context, R.style.popupDialog);
		this.info = info;
		this.buttonText=buttonText;
		this.onClickListener=Listener;
		wi=width;
		he=height;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tip_dialog_bg);
		initView();
	}

	private void initView() {
		TextView ok = (TextView) findViewById(R.id.tip_dialog_ok);
		// The one button both shows buttonText and receives the caller's listener.
		ok.setOnClickListener(onClickListener);
		ok.setText(buttonText);
		TextView content = (TextView) findViewById(R.id.dialog_content);
		TextView title = (TextView) findViewById(R.id.dialog_title);
		content.setText(info);
		Window dialogWindow = getWindow();
    	WindowManager.LayoutParams params = dialogWindow.getAttributes();
    	params.width = (int) (E_CarryMain.windowsWith*wi);
    	// Height is also scaled from the width value. For example, 1080 with 0.8 and 0.5 gives 864
    	// by 540.
    	params.height = (int) (E_CarryMain.windowsWith*he);
    	params.gravity = Gravity.CENTER;     // 设置提示框的位置     
    	dialogWindow.setAttributes(params);

	}
}
