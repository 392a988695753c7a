/*
 * Alert dialog showing a custom layout with two clickable views that share one listener.
 */
package com.telmevel.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.telmevel.e_carry.R;

public class MyDialog extends AlertDialog {
	private  View.OnClickListener onclick;
	public MyDialog(Context context) {
		super(context);
	}

	public MyDialog(Context context,View.OnClickListener onclick) {
		super(context);
		// Only this constructor makes the dialog non-cancelable. The other two leave onclick null.
		this.setCancelable(false);
		this.onclick = onclick;
	}

	public MyDialog(Context context, int theme, String dialogMsg) {
		super(context, theme);
		this.setCancelable(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_sendimg);
		findViewById(R.id.carem).setOnClickListener(onclick);
		findViewById(R.id.xiangce).setOnClickListener(onclick);
	}

}
