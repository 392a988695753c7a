/*
 * Input dialog whose confirm button compares the typed text with mPassword and passes the result
 * to a CallbackBase. The cancel button only dismisses.
 */
package com.telmevel.e_carry.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.base.CallbackBase;

public class TestModeDialog extends Dialog implements View.OnClickListener {

	private Context mContext;
	private EditText mInputEdit;
	private CallbackBase mCallback;
	/**
	 * Compared with String.equals, so only an exact match, including case and spaces, gives true.
	 */
	private String mPassword = "6685718";

	public TestModeDialog(Context context, CallbackBase callback) {
		super(context, R.style.popupDialog);
		mContext = context;
		mCallback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_input);
		initView();
	}

	private void initView() {
		LinearLayout cancel = (LinearLayout) findViewById(R.id.layout_cancel);
		cancel.setOnClickListener(this);
		LinearLayout ok = (LinearLayout) findViewById(R.id.layout_confirm);
		ok.setOnClickListener(this);
		mInputEdit = (EditText) findViewById(R.id.edittext_input);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_cancel:
			dismiss();
			break;
		case R.id.layout_confirm:
			// The dialog closes before the callback runs, and the callback gets false for any
			// mismatch.
			dismiss();
			if (mCallback != null) {
				mCallback.callback(mPassword.equals(mInputEdit.getText().toString()));
			}
			break;
		}
	}

}
