/*
 * Empty LinearLayout subclass that adds only a one-argument constructor.
 */
package com.telmevel.e_carry.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 分类目录控件
 * 
 */
public class ClassifyView extends LinearLayout {

	public ClassifyView(Context context) {
		super(context);
	}

}
