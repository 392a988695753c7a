/*
 * AlertDialog showing the dialog_sendimg layout, whose carem and xiangce views both get the single
 * click listener stored by the constructor.
 */
package com.telmevel.e_carry.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.telmevel.e_carry.R;

/**
 * 
 *对话框
 */
public class MyDialog extends AlertDialog {

	private View.OnClickListener onclick;

	public MyDialog(Context context) {
		super(context);
	}

	/**
	 * Not cancelable, so back and outside taps do not close it, and the listener must dismiss.
	 */
	public MyDialog(Context context, View.OnClickListener onclick) {
		super(context);
		setCancelable(false);
		this.onclick = onclick;
	}
	
	/**
	 * Cancelable, and since no listener is stored here, the two views get a null click listener.
	 */
	public MyDialog(Context context, int theme,String message) {
		super(context, theme);
		setCancelable(true);
	}
	
 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_sendimg);
		findViewById(R.id.carem).setOnClickListener(onclick);
		findViewById(R.id.xiangce).setOnClickListener(onclick);
	}

}
