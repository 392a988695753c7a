/*
 * Popup chooser that reports the pick through its result code: 1 for camera, 4 for album and 0 for
 * cancel. It closes after any button.
 */
package com.telmevel.tw.act;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;

import com.telmevel.e_carry.R;
import com.telmevel.fragment.WindowsBaseAct;

/**
 * 图像选择照相机，相册
 * 
 */
public class SelectPicPopupWindow extends WindowsBaseAct implements
		OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_my_dialog);
		findViewById(R.id.hk_carem).setOnClickListener(this);
		findViewById(R.id.hk_xiangce).setOnClickListener(this);
		findViewById(R.id.hk_carem_cancel).setOnClickListener(this);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that no button consumes end up here and close the window. No result is set, so
		// the caller gets the default RESULT_CANCELED, which is 0, the same code as cancel.
		finish();
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_carem:
			// 拍照
			setResult(1);
			break;
		case R.id.hk_xiangce:
			setResult(4);
			break;
		case R.id.hk_carem_cancel:
			setResult(0);
			break;
		}
		finish();
	}
}
